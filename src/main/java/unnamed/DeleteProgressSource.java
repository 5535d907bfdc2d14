package unnamed;

// SKELETON
public class DeleteProgressSource {
}

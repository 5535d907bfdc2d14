package unnamed;

// SKELETON
public class DeleteListener {
}

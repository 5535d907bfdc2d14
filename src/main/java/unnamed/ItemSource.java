package unnamed;

// SKELETON
public class ItemSource {
}

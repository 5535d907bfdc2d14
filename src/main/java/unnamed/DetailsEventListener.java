package unnamed;

// SKELETON
public class DetailsEventListener {
}

package unnamed;

// SKELETON
public class ViewEventFactory {
}

package unnamed;

// SKELETON
public class ViewEventSource {
}

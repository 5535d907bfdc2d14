package unnamed;

// SKELETON
public class PageEvent {
}

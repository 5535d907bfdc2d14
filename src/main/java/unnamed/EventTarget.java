package unnamed;

// SKELETON
public class EventTarget {
}

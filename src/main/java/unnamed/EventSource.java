package unnamed;

// SKELETON
public enum EventSource {
    DEFAULT
}

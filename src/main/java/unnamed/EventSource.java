package unnamed;

// The EventSource values that the code names: DEFAULT.
public enum EventSource {
    DEFAULT
}

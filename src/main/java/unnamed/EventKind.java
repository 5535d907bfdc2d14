package unnamed;

// The kind of a logged visual-element event: DEFAULT is a plain impression.
public enum EventKind {
    DEFAULT
}

package unnamed;

// Where a logged cluster event came from: on-device clustering or an unknown source.
public enum SourceKind {
    UNKNOWN_SOURCE,
    ON_DEVICE
}

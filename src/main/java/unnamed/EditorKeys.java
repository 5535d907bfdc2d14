package unnamed;

// The keys of the photo editor's saved state.
public enum EditorKeys {
    PRESET,
    ROTATION
}

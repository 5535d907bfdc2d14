package unnamed;

// EditorParams.
public final class EditorParams {
}

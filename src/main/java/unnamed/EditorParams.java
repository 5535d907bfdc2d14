package unnamed;

// The keys of the editor's parameters.
public final class EditorParams {
}

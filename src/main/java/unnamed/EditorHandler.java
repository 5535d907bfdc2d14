package unnamed;

// An editor session's handler, passed to trim touch control and sync tasks; the callers here only
// hand it on, so it declares nothing of its own.
public interface EditorHandler {
}

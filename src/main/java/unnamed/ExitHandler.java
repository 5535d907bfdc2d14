package unnamed;

// Leaves the editor without saving: drops the unsaved edit state and closes the screen.
public final class ExitHandler {
    private final EditorStateStore stateStore;
    private final Navigator navigator;

    public ExitHandler(EditorStateStore stateStore, Navigator navigator) {
        this.stateStore = stateStore;
        this.navigator = navigator;
    }

    public void close() {
        stateStore.clear();
        navigator.finish();
    }
}

package unnamed;

// Peer of the photo editor's toolbar menu: its "reset" item clears the edit state and re-renders.
public final class ToolbarMenuPeer {
    public final PhotoEventHandler editor;
    public final EditorStateStore state;

    public ToolbarMenuPeer(PhotoEventHandler editor) {
        this.editor = editor;
        this.state = editor.stateStore;
    }

    public void refresh() {
        editor.refresh();
    }
}

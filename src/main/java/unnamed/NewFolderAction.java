package unnamed;

// Event sent up from the "new folder" tile when it is tapped; kind 0 is a tap on the tile.
public final class NewFolderAction implements UiEvent {
    public final int kind;

    public NewFolderAction(int kind) {
        this.kind = kind;
    }
}

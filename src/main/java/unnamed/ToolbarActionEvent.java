package unnamed;

// Event: the editor toolbar's done action was tapped.
public final class ToolbarActionEvent implements UiEvent {
}

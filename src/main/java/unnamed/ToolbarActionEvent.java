package unnamed;

// ToolbarActionEvent.
public final class ToolbarActionEvent {
}

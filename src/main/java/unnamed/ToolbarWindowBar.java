package unnamed;

// ToolbarWindowBar.
public final class ToolbarWindowBar {
}

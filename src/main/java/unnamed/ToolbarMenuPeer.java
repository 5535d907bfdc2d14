package unnamed;

// ToolbarMenuPeer.
public final class ToolbarMenuPeer {
}

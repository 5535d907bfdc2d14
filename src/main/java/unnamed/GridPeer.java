package unnamed;

// GridPeer.
public final class GridPeer {
}

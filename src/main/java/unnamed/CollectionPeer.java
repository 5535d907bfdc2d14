package unnamed;

// CollectionPeer.
public final class CollectionPeer {
}

package unnamed;

// Entry point OneUpPeer.
public interface OneUpPeer {
}

package unnamed;

// The moov box: holds the tracks.
public final class MovieAtom extends AtomContainer {
}

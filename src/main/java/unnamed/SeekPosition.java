package unnamed;

// Where a container parser wants to read next, in bytes from the start, when it asks for a seek.
public final class SeekPosition {
    public long position;
}

package unnamed;

// The tkhd box: track id, duration, display matrix and size.
public final class TrackHeaderAtom extends Atom {
    public int trackId;
    public long duration;
    public TransformMatrix matrix = TransformMatrix.ROTATE_0;
    public double width;
    public double height;
}

package unnamed;

// The mdhd box: the track's timescale and duration in that timescale.
public final class MediaHeaderAtom extends Atom {
    public long timescale;
    public long duration;
}

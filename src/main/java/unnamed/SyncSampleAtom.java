package unnamed;

// The stss box: 1-based numbers of the key frames.
public final class SyncSampleAtom extends Atom {
    public long[] sampleNumbers = new long[0];
}

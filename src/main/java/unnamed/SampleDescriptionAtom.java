package unnamed;

// The stsd box: the sample entries of a track.
public final class SampleDescriptionAtom extends AtomContainer {
}

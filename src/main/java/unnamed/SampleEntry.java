package unnamed;

// A sample entry of stsd (codec box), with its own child boxes.
public class SampleEntry extends AtomContainer {
    public int dataReferenceIndex;
}

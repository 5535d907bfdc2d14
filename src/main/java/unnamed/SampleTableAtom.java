package unnamed;

// The stbl box: sample timing, sync and offset tables.
public final class SampleTableAtom extends AtomContainer {
    public CompositionOffsetAtom getCompositionOffsetAtom() {
        return firstOfType(CompositionOffsetAtom.class);
    }

    public boolean hasChunkOffsets() {
        return find("stco") != null || find("co64") != null;
    }
}

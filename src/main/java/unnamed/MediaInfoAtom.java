/*
 * Gives access to the sample table box inside a minf box.
 */
package unnamed;

// The minf box.
public final class MediaInfoAtom extends AtomContainer {
    public SampleTableAtom getSampleTableAtom() {
        return firstOfType(SampleTableAtom.class);
    }
}

package unnamed;

// A video sample entry (avc1, hvc1, ...): coded size, and children such as pasp.
public final class VisualSampleEntry extends SampleEntry {
    public int width;
    public int height;
}

package unnamed;

// Settings of the sample copy/encode stage: the size of the sample buffer.
public final class EncoderSettings {
    public int bufferSize = 2 * 1024 * 1024;
}

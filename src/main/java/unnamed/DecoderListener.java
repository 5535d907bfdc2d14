package unnamed;

// Told of each frame a surface video decoder passes on to the encoder.
public interface DecoderListener {
    void onFrameRendered(long timestampUs);
}

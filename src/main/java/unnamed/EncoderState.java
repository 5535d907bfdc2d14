package unnamed;

// Told the output format an encoder resolved, once the encoder is set up.
public final class EncoderState {
    public volatile TrackFormat format;
}

package unnamed;

// Carries the video decoder factory that an encoder configuration takes as its processor.
public final class VideoDecoderFactoryHolder {
    public VideoDecoderFactory factory;
}

package unnamed;

// SKELETON
public class VideoDecoderFactoryHolder {
}

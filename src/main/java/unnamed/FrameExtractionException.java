package unnamed;

// Frames could not be taken from a video for its thumbnails.
public final class FrameExtractionException extends RuntimeException {
    public FrameExtractionException(Throwable cause) {
        super("Failed to extract video frames", cause);
    }
}

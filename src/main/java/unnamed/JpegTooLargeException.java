package unnamed;

// A progressive JPEG with more pixels than the decoder may take on.
public final class JpegTooLargeException extends RuntimeException {
    public final int width;
    public final int height;

    public JpegTooLargeException(int width, int height) {
        super("Progressive JPEG too large: " + width + " x " + height);
        this.width = width;
        this.height = height;
    }
}

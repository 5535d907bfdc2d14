package unnamed;

import java.io.IOException;

// A progressive JPEG with more pixels than the decoder may take on.
public final class JpegTooLargeException extends IOException {
    public final int width;
    public final int height;

    public JpegTooLargeException(int width, int height) {
        super("Progressive JPEG too large: " + width + " x " + height);
        this.width = width;
        this.height = height;
    }
}

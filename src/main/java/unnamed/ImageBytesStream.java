package unnamed;

import java.io.ByteArrayOutputStream;

// Collects encoded image bytes, sized up front for the expected length.
public final class ImageBytesStream extends ByteArrayOutputStream {
    public ImageBytesStream(int expectedSize) {
        super(Math.max(32, expectedSize));
    }
}

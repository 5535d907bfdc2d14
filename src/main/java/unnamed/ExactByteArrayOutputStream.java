package unnamed;

import java.io.ByteArrayOutputStream;

// A byte buffer sized up front for an output of known length, so toByteArray copies no spare room.
public final class ExactByteArrayOutputStream extends ByteArrayOutputStream {
    public ExactByteArrayOutputStream(int expectedSize) {
        super(Math.max(expectedSize, 0));
    }
}

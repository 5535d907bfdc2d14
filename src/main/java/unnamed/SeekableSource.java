package unnamed;

import java.io.Closeable;
import java.io.IOException;

// A byte source that can report and move its read position (the MP4 parser's input).
public interface SeekableSource extends Closeable {
    long position() throws IOException;

    void setPosition(long position) throws IOException;

    // Reads exactly length bytes or throws EOFException.
    void readFully(byte[] buffer, int offset, int length) throws IOException;

    // Reads up to length bytes; -1 at the end.
    int read(byte[] buffer, int offset, int length) throws IOException;

    // Total length, or -1 when unknown.
    long length() throws IOException;
}

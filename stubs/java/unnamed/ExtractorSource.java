// Stand-in for the media extractor's ExtractorInput: the bytes an extractor reads and peeks at.
package unnamed;

import java.io.IOException;

public interface ExtractorSource {
    int read(byte[] buffer, int offset, int length) throws IOException;

    int peek(byte[] buffer, int offset, int length) throws IOException;

    void peekFully(byte[] buffer, int offset, int length) throws IOException;

    boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void skipFully(int length) throws IOException;

    boolean skipFullyOrEnd(int length, boolean allowEndOfInput) throws IOException;

    int skipByte() throws IOException;

    void advancePeek(int length) throws IOException;

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    // -1 when not known
    long getLength();
}

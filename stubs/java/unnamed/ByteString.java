// Stand-in for protobuf's ByteString: an immutable sequence of bytes.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public static final ByteString d = EMPTY;

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] data) {
        return copyFrom(data, 0, data.length);
    }

    public static ByteString copyFrom(byte[] data, int offset, int length) {
        // A zero length gives EMPTY here without checking the offset, whereas protobuf checks the
        // range first and throws IndexOutOfBoundsException when it is bad.
        return length == 0 ? EMPTY : new ByteString(Arrays.copyOfRange(data, offset, offset + length));
    }

    public static ByteString t(byte[] data) {
        return copyFrom(data);
    }

    // Reads the stream to its end.
    public static ByteString readFrom(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return copyFrom(out.toByteArray());
    }

    public static ByteString copyFromUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    // Obfuscated name of toByteArray().
    public byte[] B() {
        return toByteArray();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }

    public void l(OutputStream out) throws IOException {
        writeTo(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
    }

    @Override
    public int hashCode() {
        // Starts at 1 as Arrays.hashCode does, whereas protobuf starts from the size and turns 0
        // into 1, so the values differ.
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ByteString[size=" + bytes.length + "]";
    }
}

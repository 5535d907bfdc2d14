// Stand-in for protobuf's Internal byte hashing: the empty byte array and the partial hash of a byte range.
package unnamed;

public final class ByteHashing {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ByteHashing() {
    }

    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}

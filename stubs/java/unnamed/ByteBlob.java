// Stand-in for the play-services certificate data holder: an item's fixed bytes, compared by content.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class ByteBlob {
    private final int hash;

    public ByteBlob(byte[] bytes) {
        // The hash is taken over the first 25 bytes, as the stored form is long.
        this.hash = Arrays.hashCode(Arrays.copyOf(bytes, Math.min(bytes.length, 25)));
    }

    public abstract byte[] getBytes();

    // Strings hold one byte per char.
    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static byte[] stringToBytes(String s) {
        return toBytes(s);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ByteBlob) || other.hashCode() != hashCode()) {
            return false;
        }
        return Arrays.equals(getBytes(), ((ByteBlob) other).getBytes());
    }
}

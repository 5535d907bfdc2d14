// Stand-in for the hashing library's 64-bit byte fingerprint: a stable 64-bit hash of bytes (FNV-1a here).
package unnamed;

public final class Fingerprints {
    public static final Fingerprints FUNCTION = new Fingerprints();

    private static final long OFFSET_BASIS = 0xcbf29ce484222325L;
    private static final long PRIME = 0x100000001b3L;

    // The result of one fingerprint.
    public static final class Code {
        private final long value;

        Code(long value) {
            this.value = value;
        }

        public long asLong() {
            return value;
        }
    }

    private Fingerprints() {
    }

    public Code hashBytes(byte[] bytes) {
        long hash = OFFSET_BASIS;
        for (byte b : bytes) {
            hash = (hash ^ (b & 0xFF)) * PRIME;
        }
        return new Code(hash);
    }
}

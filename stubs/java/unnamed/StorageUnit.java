// Stand-in for the common library's storage unit enum: binary byte multiples with conversion to bytes.
package unnamed;

public enum StorageUnit {
    BYTES(1L),
    KILOBYTES(1L << 10),
    MEGABYTES(1L << 20),
    GIGABYTES(1L << 30),
    TERABYTES(1L << 40);

    private final long bytes;

    StorageUnit(long bytes) {
        this.bytes = bytes;
    }

    public long toBytes(long amount) {
        return Math.multiplyExact(amount, bytes);
    }
}

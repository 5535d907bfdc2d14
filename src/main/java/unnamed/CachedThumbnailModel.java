package unnamed;

import java.util.Arrays;
import java.util.Objects;

// The image-loader model of a thumbnail read from the thumbnail cache: its encoded bytes and the
// time they were stored; two models of the same bytes and time load the same image.
public final class CachedThumbnailModel {
    public final Long timestamp;
    public final byte[] bytes;

    public CachedThumbnailModel(Long timestamp, byte[] bytes, byte[] unused) {
        this.timestamp = timestamp;
        this.bytes = bytes;
    }

    // The encoded image, as the loader opens it.
    public byte[] data() {
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CachedThumbnailModel)) {
            return false;
        }
        CachedThumbnailModel that = (CachedThumbnailModel) other;
        return Objects.equals(timestamp, that.timestamp) && Arrays.equals(bytes, that.bytes);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(timestamp) + Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "CachedThumbnailModel{timestamp=" + timestamp + ", bytes=" + (bytes == null ? 0 : bytes.length) + "}";
    }
}

/*
 * Value pair of a media table id and thumbnail bytes; equality and hashing use the array's
 * contents, and toString prints every byte.
 */
package unnamed;

import java.util.Arrays;

public final class MicroThumb {

    public final long mediaTableId;
    public final byte[] thumbnailBytes;

    public MicroThumb(long mediaTableID, byte[] thumbnailBytes) {
        this.mediaTableId = mediaTableID;
        // A null array is rejected with NullPointerException; the array is kept by reference, so
        // later changes to it alter equals and hashCode.
        if (thumbnailBytes == null) {
            throw new NullPointerException("Null thumbnailBytes");
        }
        this.thumbnailBytes = thumbnailBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MicroThumb) {
            MicroThumb other = (MicroThumb) obj;
            if (mediaTableId == other.mediaTableId && Arrays.equals(thumbnailBytes, other.thumbnailBytes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.mediaTableId;
        return Arrays.hashCode(thumbnailBytes) ^ ((int) (id ^ (id >>> 32)) ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        String bytes = Arrays.toString(thumbnailBytes);
        return "MicroThumb{mediaTableID=" + mediaTableId + ", thumbnailBytes=" + bytes + "}";
    }

    public MicroThumb() {
        // throw null raises a NullPointerException, so this constructor always fails.
        throw null;
    }
}

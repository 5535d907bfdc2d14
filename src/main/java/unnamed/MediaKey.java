/*
 * Value key of a cache key, MIME type, rotation and sample size, equal only when all four match. A
 * null cache key or MIME type makes equals and hashCode throw.
 */
package unnamed;

public final class MediaKey extends AbstractRecord
{
    private final String cacheKey;
    public final String mimeType;
    public final int rotation;
    public final int sampleSize;
    
    public MediaKey(final String cacheKey, final String mimeType, final int rotation, final int sampleSize) {
        super();
        this.cacheKey = cacheKey;
        this.mimeType = mimeType;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
    }
    
    public final String cacheKey() {
        return cacheKey;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MediaKey) {
            final MediaKey mediaRequestKey = (MediaKey)o;
            if (this.cacheKey.equals(mediaRequestKey.cacheKey) && this.mimeType.equals(mediaRequestKey.mimeType) && this.rotation == mediaRequestKey.rotation && this.sampleSize == mediaRequestKey.sampleSize) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Fields are folded in order, each step xor then multiply by 1000003 with int overflow, so
        // field order affects the hash.
        return (((this.cacheKey.hashCode() ^ 0xF4243) * 1000003 ^ this.mimeType.hashCode()) * 1000003 ^ this.rotation) * 1000003 ^ this.sampleSize;
    }
}

/*
 * Value key of two ints, equal only when width and height both match.
 */
package unnamed;

public final class DimensionKey extends AbstractRecord
{
    public final int width;
    public final int height;
    
    public DimensionKey(final int width, final int height) {
        super();
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DimensionKey) {
            final DimensionKey videoStatsKey = (DimensionKey)o;
            if (this.width == videoStatsKey.width && this.height == videoStatsKey.height) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Width is mixed first, then height, so swapping the two values generally gives a
        // different hash.
        return (this.width ^ 0xF4243) * 1000003 ^ this.height;
    }
}

/*
 * Collects the fields of a CategoryDbStats one setter at a time. The primitives cannot be null, so
 * presentFlags records which were set: bit 1 for numMedia and bit 2 for totalMediaSizeBytes.
 * category counts as set once it is non-null, and its setter throws on null.
 */
package unnamed;

import com.google.android.apps.photosgo.media.Filter$Category;

public final class CategoryDbStatsBuilder {
    public int numMedia;
    public long totalMediaSizeBytes;
    public byte presentFlags;
    public Filter$Category category;

    public final void setNumMedia(int i) {
        numMedia = i;
        presentFlags |= 1;
    }

    public final void setTotalMediaSizeBytes(long j) {
        totalMediaSizeBytes = j;
        presentFlags |= 2;
    }

    public final void setCategory(Filter$Category filter$Category) {
        if (filter$Category == null) {
            throw new NullPointerException("Null category");
        }
        category = filter$Category;
    }
}

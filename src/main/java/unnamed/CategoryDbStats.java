/*
 * Immutable value holding one category's database totals: the number of media items and their
 * combined size in bytes. equals and hashCode both use all three fields, so two instances with the
 * same category, count and size behave as the same key in maps and sets.
 */
package unnamed;

import com.google.android.apps.photosgo.media.Filter$Category;

public final class CategoryDbStats {
    public final Filter$Category category;
    public final int numMedia;
    public final long totalMediaSizeBytes;

    public CategoryDbStats(Filter$Category filter$Category, int i, long j) {
        this.category = filter$Category;
        this.numMedia = i;
        this.totalMediaSizeBytes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CategoryDbStats) {
            CategoryDbStats categoryDbStats = (CategoryDbStats) obj;
            return category.equals(categoryDbStats.category) && numMedia == categoryDbStats.numMedia && totalMediaSizeBytes == categoryDbStats.totalMediaSizeBytes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step xors in one field and then multiplies by 1000003. The long size is folded into
        // an int by xoring its high and low 32 bits, as Long.hashCode does.
        int m = (((category.hashCode() ^ 1000003) * 1000003) ^ numMedia) * 1000003;
        long j = totalMediaSizeBytes;
        return m ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "CategoryDbStats{category=" + String.valueOf(category) + ", numMedia=" + numMedia + ", totalMediaSizeBytes=" + totalMediaSizeBytes + "}";
    }

    public CategoryDbStats() {
        throw null;
    }
}

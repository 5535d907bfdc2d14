// Stand-in for GridLayoutManager's SpanSizeLookup: how many columns each item spans.
package unnamed;

import android.util.SparseIntArray;

public abstract class SpanSizeLookup {
    private boolean cacheIndices;
    private final SparseIntArray indexCache = new SparseIntArray();

    public abstract int getSpanSize(int position);

    // span size, as called by the grid's users
    public int b(int position) {
        return getSpanSize(position);
    }

    // column of the item, counting the spans of the items before it in its row
    public int a(int position, int spanCount) {
        return getSpanIndex(position, spanCount);
    }

    public int getSpanIndex(int position, int spanCount) {
        int size = getSpanSize(position);
        if (size >= spanCount) {
            return 0;
        }
        if (cacheIndices) {
            int cached = indexCache.get(position, -1);
            if (cached >= 0) {
                return cached;
            }
        }
        int index = 0;
        for (int i = 0; i < position; i++) {
            int itemSize = getSpanSize(i);
            index += itemSize;
            if (index == spanCount) {
                index = 0;
            } else if (index > spanCount) {
                index = itemSize;
            }
        }
        if (index + size > spanCount) {
            index = 0;
        }
        if (cacheIndices) {
            indexCache.put(position, index);
        }
        return index;
    }

    // turns on the cache of span indices
    public void g() {
        cacheIndices = true;
    }

    public void invalidateSpanIndexCache() {
        indexCache.clear();
    }
}

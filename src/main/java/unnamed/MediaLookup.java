/*
 * Holds one of two unrelated field layouts that share the same Object slots. The first constructor
 * stores arrays, and the three getters work only with that layout. The second stores collaborators
 * for a query, so calling a getter on such an instance throws ClassCastException.
 */
package unnamed;

import j$.util.Optional;

public final class MediaLookup {
    public final Object header;
    public final Object offsets;
    public final Object entries;
    public final int count;
    public final Object grid;
    public final Object extras;
    public MediaLookup(int[] offsets, Object[] entries, int[] header, int[][][] grid, Object extras) {
        this.offsets = offsets;
        this.entries = entries;
        this.grid = grid;
        this.header = header;
        this.extras = extras;
        // With the array layout, count equals the number of offsets.
        this.count = offsets.length;
    }

    public MediaLookup(AppComponents header, AsyncContentResolver offsets, java.util.concurrent.Executor entries, MediaStoreQuery extras, long gridWidth, Optional grid) {
        this.header = header;
        this.offsets = offsets;
        this.entries = entries;
        this.extras = extras;
        // The cast keeps only the low 32 bits, so a width above Integer.MAX_VALUE wraps around.
        this.count = (int) gridWidth;
        this.grid = grid;
    }

    public final int getOffset(int index) {
        return ((int[]) this.offsets)[index];
    }

    public final int getGridValue(int row, int column, int cell) {
        // The raw stored value is decoded before it is returned, and out-of-range row, column or
        // cell indexes throw ArrayIndexOutOfBoundsException.
        return GridValues.decode(((int[][][]) this.grid)[row][column][cell]);
    }

    public final Object getEntry(int index) {
        return ((Object[]) this.entries)[index];
    }
}

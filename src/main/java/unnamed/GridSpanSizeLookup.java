/*
 * Configures this RecycledViewPool per grid view type through d(). Header and category list types
 * get 1, and the media type gets a count derived from the column count and how many rows fill the
 * screen.
 */
package unnamed;

import android.content.Context;

public final class GridSpanSizeLookup extends RecycledViewPool {
    private final HostContext context;
    private final SqlHelper columnCalculator;

    public GridSpanSizeLookup(HostContext context, SqlHelper columnCalculator) {
        this.context = context;
        this.columnCalculator = columnCalculator;
        // Both fixed types are set before updateItemSizes, which only touches the MEDIA type.
        d(GridViewType.GRID_HEADER.ordinal(), 1);
        d(GridViewType.CATEGORY_LIST.ordinal(), 1);
        updateItemSizes();
    }

    public final void updateItemSizes() {
        int integer = context.getResources().getInteger(R.integer.thumbnails_per_row);
        SqlHelper captionSizes = columnCalculator;
        int i3 = captionSizes.scaleToScreen(integer);
        int i2 = captionSizes.scaleToScreen(integer);
        Context context2 = (Context) captionSizes.delegate;
        int widthPixels = context2.getResources().getDisplayMetrics().widthPixels;
        // Screen height divided by cell width, rounded up. For example, width 1080, height 2160
        // and 4 columns give a cell of 270 and 8 rows, so the media figure is 3.5 × (4 × 8) = 112.
        int i = (int) Math.ceil(context2.getResources().getDisplayMetrics().heightPixels / ((double) widthPixels / i2));
        int i4 = ((GridViewType.MEDIA.ordinal()));
        int integer2 = (int) (3.5f * (i3 * i));
        d(i4, integer2);
    }
}

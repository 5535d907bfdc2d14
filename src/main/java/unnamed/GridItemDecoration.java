/*
 * Adds a spacing gap above grid entries and beside each one that lookup.a places at a nonzero
 * index. The side follows layout direction: right for right-to-left layouts, left otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridItemDecoration extends ItemDecoration {
    private final int spacing;
    private final PhotoGridSpanLookup spanLookup;

    public GridItemDecoration(int spacing, PhotoGridSpanLookup spanLookup) {
        this.spacing = spacing;
        this.spanLookup = spanLookup;
    }

    @Override
    // getItemOffsets
    public final void x(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        int vIndex = parent.c(view);
        // Views with a negative adapter position or one past state.a() keep their offsets
        // unchanged.
        if (vIndex < 0 || vIndex >= state.a()) {
            return;
        }
        PhotoGridSpanLookup lookup = spanLookup;
        int jnk = lookup.b(vIndex);
        int spans = lookup.c;
        int toSpan = jnk;
        // Entries whose lookup.b value equals lookup.c get no spacing on any side.
        if (toSpan != spans) {
            int index = lookup.a(vIndex, spans);

            // Assemble decor
            int[] opA = ViewCompatHelper.ids;
            int d = parent.getLayoutDirection();
            // Direction 1 is View.LAYOUT_DIRECTION_RTL, so the gap is on the right there. Entries
            // at index 0 get 0 on that side.
            if (d == 1) {
                outRect.right = index != 0
                                ? spacing
                                : 0;
            } else {
                outRect.left = index != 0
                               ? spacing
                               : 0;
            }
            outRect.top = spacing;
        }
    }
}

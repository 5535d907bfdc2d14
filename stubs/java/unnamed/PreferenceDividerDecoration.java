// Stand-in for androidx PreferenceFragmentCompat's divider decoration: the divider and the space it takes below each row.
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PreferenceDividerDecoration extends ItemDecoration {
    public Drawable a;
    // divider height in pixels
    public int b;
    // whether the last row gets a divider too
    public boolean c = true;
    public final PreferenceFragmentBase d;

    public PreferenceDividerDecoration(PreferenceFragmentBase fragment) {
        this.d = fragment;
    }

    @Override
    public void x(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        outRect.set(0, 0, 0, 0);
        if (a == null && b == 0) {
            return;
        }
        boolean last = parent.indexOfChild(view) == parent.getChildCount() - 1;
        if (!last || c) {
            outRect.bottom = b;
        }
    }
}

// Stand-in for RecyclerView's ItemDecoration: adds space around each child.
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemDecoration {
    // getItemOffsets: no space unless a subclass asks for it
    public void x(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        outRect.set(0, 0, 0, 0);
    }
}

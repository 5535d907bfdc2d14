// Stand-in for RecyclerView's OnScrollListener: told when a list scrolls and when its scroll state changes.
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class ScrollCallback {
    public void onScrolled(RecyclerView view, int dx, int dy) {
    }

    // 0 idle, 1 dragged, 2 settling
    public void onScrollStateChanged(int state) {
    }
}

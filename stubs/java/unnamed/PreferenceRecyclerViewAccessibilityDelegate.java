// Stand-in for androidx preference's RecyclerView accessibility delegate: describes the preference list as a scrollable list.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Describes only the list as a whole; androidx's delegate also lets each preference describe its
 * own row.
 */
public class PreferenceRecyclerViewAccessibilityDelegate extends View.AccessibilityDelegate {
    private final RecyclerView recyclerView;

    public PreferenceRecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName("androidx.recyclerview.widget.RecyclerView");
        info.setScrollable(recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1));
    }
}

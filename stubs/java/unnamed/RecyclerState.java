// Stand-in for RecyclerView's State: what the list knows during a layout pass.
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerState {
    private final RecyclerView list;

    public RecyclerState(RecyclerView list) {
        this.list = list;
    }

    // getItemCount
    public final int a() {
        return list.mAdapter == null ? 0 : list.mAdapter.getItemCount();
    }
}

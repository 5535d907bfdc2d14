package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// Peer of the one-up thumbnail strip: the strip's items, the selected one, its adapter and list.
public final class ThumbnailStripPeer {
    public final RecyclerView recyclerView;
    public final RecyclerAdapter adapter;
    public final List items = new ArrayList();
    public int selectedIndex;

    public ThumbnailStripPeer(RecyclerView recyclerView, RecyclerAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    // Shows these items, the given one selected.
    public void setItems(List newItems, int selected) {
        items.clear();
        items.addAll(newItems);
        selectedIndex = selected;
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(selected);
    }
}

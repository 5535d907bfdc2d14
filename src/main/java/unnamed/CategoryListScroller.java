package unnamed;

import android.view.View;
import com.google.android.apps.photosgo.category.CategoryListViewLayoutManager;

// The category list's scrolling parts, locked and scrolled to its end while the photo grid scrolls.
public final class CategoryListScroller {
    // Counts the list's items.
    public interface ItemCounter {
        int itemCount();
    }

    public final CategoryListViewLayoutManager layoutManager;
    public final ItemCounter adapter;
    public final View listView;

    public CategoryListScroller(CategoryListViewLayoutManager layoutManager, ItemCounter adapter, View listView) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.listView = listView;
    }
}

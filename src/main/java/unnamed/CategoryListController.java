/*
 * Builds and drives the category RecyclerView. The constructor inflates the list into the given
 * view, sets up the empty view, padding and centring, and wires a CategoryAdapter and layout
 * manager. onItemSelected attaches the adapter and loads categories, preferring ones held in the
 * shared state object, then restores saved scroll state. onSelectionCleared saves that state,
 * detaches the adapter and unregisters from the data source. setCategories turns protos into rows,
 * applies them to the adapter and registers for data-source callbacks, which toggle scrolling
 * through onCancel.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.category.CategoryListView;
import com.google.android.apps.photosgo.category.CategoryListViewLayoutManager;
import com.google.android.apps.photosgo.gridview.recyclerview.EmptyableRecyclerViewSwitcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryListController implements CancelListener, ItemListener {
    private final MediaSelection dataSource;
    /**
     * Shared state that outlives attach and detach: it holds the current controller, any cached
     * categories and the saved layout manager state.
     */
    private final MediaItemBuilder viewState;
    private final BuildTypeFlags featureFlags;
    public final CategoryAdapter adapter;
    public final CategoryListViewLayoutManager layoutManager;
    public final RecyclerView recyclerView;
    private final EmptyableRecyclerViewSwitcher switcher;

    public CategoryListController(HostContext context, CategoryListView categoryList, MediaSelection dataSource, MediaItemBuilder state, BuildTypeFlags floatFlags) {
        this.dataSource = dataSource;
        this.viewState = state;
        this.featureFlags = floatFlags;

        LayoutInflater.from(context).inflate(2131558437, categoryList, true);
        switcher = (EmptyableRecyclerViewSwitcher) categoryList.findViewById(R.id.category_list_view_flipper);
        recyclerView = switcher.recyclerView;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dimension1 = context.getResources().getDimensionPixelSize(2131165291);
        int dimension2 = context.getResources().getDimensionPixelSize(2131165293);
        params.setMargins(dimension1, dimension2, dimension1, dimension2);
        // The empty view gets the first dimension as its left and right margins and the second as
        // its top and bottom margins.
        switcher.setEmptyView(2131558438, params);
        RecyclerView recyclerView = switcher.recyclerView;
        recyclerView.setId(R.id.category_list);
        int horizontalPadding = context.getResources().getDimensionPixelSize(2131165302);
        recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // With padding unclipped, rows scroll through the side padding instead of being cut off at
        // it.
        recyclerView.setClipToPadding(false);
        FrameLayout.LayoutParams recyclerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        recyclerView.setLayoutParams(recyclerLayoutParams);
        Equivalences identity = Equivalences.IDENTITY;
        ObjectPool pool = new ObjectPool(16);
        DataListAdapter itemComparator = new DataListAdapter(pool, identity);
        ChunkPool chunkPool = new ChunkPool(3);
        MyersDiffer listDiffer = new MyersDiffer(chunkPool, 0);
        adapter = new CategoryAdapter(context, itemComparator, listDiffer);
        layoutManager = new CategoryListViewLayoutManager();

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final void onItemSelected(ListItem kind) {
        // Only CATEGORIES kinds are accepted, and any other kind is rejected with its type in the
        // message.
        Checks.checkArgument(kind.getType() == ItemType.CATEGORIES, "Unsupported kind: %s", kind.getType());
        CategoryAdapter adapter = this.adapter;
        RecyclerView recyclerView = this.recyclerView;
        Object categories = kind.getItems();
        // Re-attaching is needed because onSelectionCleared sets the adapter to null.
        recyclerView.setAdapter(adapter);
        MediaItemBuilder state = this.viewState;
        Object categories2 = state.categories;
        if (categories2 != null) {
            categories = categories2;
        }
        setCategories((List) categories);
        Object layoutState = state.layoutState;
        if (layoutState != null) {
            layoutManager.onRestoreInstanceState((Parcelable) layoutState);
        }
    }

    @Override
    public final void onCancel() {
        MediaSelection dataSource = this.dataSource;
        // Nested scrolling and the layout manager's scrolling are both enabled only while the data
        // source is non-empty.
        boolean isEmpty = !dataSource.isEmpty();
        recyclerView.setNestedScrollingEnabled(isEmpty);
        boolean isEmpty2 = !dataSource.isEmpty();
        layoutManager.scrollingEnabled = isEmpty2;
    }

    @Override
    public final void onSelectionCleared() {
        MediaItemBuilder state = this.viewState;
        state.layoutState = layoutManager.onSaveInstanceState();
        recyclerView.setAdapter(null);
        dataSource.removeListener(this);
        state.controller = null;
    }

    public final void setCategories(List categories) {
        viewState.controller = this;
        List items = new ArrayList();
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            CategoryProto data = (CategoryProto) iterator.next();
            // Dereferences each element, so a null category fails here with a NullPointerException
            // instead of inside CategoryListItem.
            data.getClass();
            items.add(new CategoryListItem(data));
        }
        // With the flag on, three categories become five rows: three category rows, a divider and
        // a spacer. An empty list gets no trailing rows.
        if (featureFlags.isEnabled() && !items.isEmpty()) {
            items.add(DividerItem.INSTANCE);
            items.add(SpacerItem.INSTANCE);
        }
        CategoryAdapter adapter = this.adapter;
        // The adapter notifications below must run on the main thread.
        DeprecationHelper.assertMainThread();
        List oldItems = adapter.items;
        adapter.items = items;
        // The first load has nothing to diff against, so every row is announced as inserted at
        // position 0. Later loads diff the old rows against the new ones.
        if (oldItems == null) {
            int newSize = items.size();
            adapter.notifyItemRangeInserted(0, newSize);
        } else {
            adapter.listDiffer.applyDiff(oldItems, items, adapter.itemComparator, adapter);
        }
        // The listener is registered on every call and removed by onSelectionCleared. onCancel
        // then syncs scrolling with the current data, and the switcher chooses between the list
        // and the empty view.
        dataSource.addListener(this);
        onCancel();
        switcher.updateVisibility();
    }
}

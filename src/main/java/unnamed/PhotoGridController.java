/*
 * Builds the photo grid inside a PhotoGridView and connects its parts. These are a switcher that
 * holds the RecyclerView, an adapter with diffing, a span lookup, a layout manager, a spacing
 * decoration, a recycled view pool and a fast scroller. updateData then swaps in each new
 * GridData. It sends insert, remove, diff or header-change notifications to the adapter, then
 * refreshes the scroller's labels and the empty state.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;

import com.google.android.apps.photosgo.gridview.recyclerview.EmptyableRecyclerViewSwitcher;
import com.google.android.apps.photosgo.photogrid.PhotoGridLayoutManager;
import com.google.android.apps.photosgo.photogrid.PhotoGridView;

import j$.util.Objects;
import j$.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

public final class PhotoGridController implements OptionalProvider {
    private final SqlHelper columnCalculator;

    public final PhotoGridAdapter sectionAdapter;
    public final RecyclerView recyclerView;
    public final PhotoGridLayoutManager layoutManager;
    public final HostContext context;
    public final Optional scrollHandle;
    public final EmptyableRecyclerViewSwitcher switcher;
    public final GridSpanSizeLookup adapter;
    private final GridItemDecoration itemDecoration;
    public final PhotoGridSpanLookup spanSizeLookup;
    public final FastScroller scrollLabeler;
    public boolean hasData;
    public boolean loading;
    public GridData viewData;
    /**
     * Set once in the constructor from getSpanCount and shared by the span lookup, layout manager
     * and RecyclerView.
     */
    public int spanCount;

    public PhotoGridController(
            Fragment fragment, PhotoGridView container,
            HostContext context, SqlHelper columnCalculator,
            GridSpanSizeLookup adapter, ScrollSpeedMonitor config,
            Optional scrollHandle) {
        this.viewData = GridData.empty();
        this.loading = false;
        this.columnCalculator = columnCalculator;
        this.adapter = adapter;
        this.context = context;
        this.scrollHandle = scrollHandle;

        FunctionFactory spanSizeCalculator = new FunctionFactory(16);
        // The switcher and RecyclerView are inflated with the gallery theme without a toolbar, not
        // with the host's own theme.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.Theme_Photos_Gallery_NoToolbar);
        switcher = new EmptyableRecyclerViewSwitcher(themedContext);
        container.addView(switcher);
        recyclerView = switcher.recyclerView;

        // Assemble the sectionAdapter
        Equivalences equivalences = Equivalences.INSTANCE;
        ResultTransform sectionListItemFactory = new ResultTransform(4);
        DataListAdapter dataListAdapter = new DataListAdapter(sectionListItemFactory, equivalences);
        sectionAdapter = new PhotoGridAdapter(context, dataListAdapter, spanSizeCalculator);

        // Initialise the spanSizeLookup
        int spanCount = this.spanCount = getSpanCount();
        spanSizeLookup = new PhotoGridSpanLookup(this, spanCount);
        spanSizeLookup.g();

        layoutManager = new PhotoGridLayoutManager(fragment.v(), this.spanCount, context);
        layoutManager.g = spanSizeLookup;
        layoutManager.G = new ToolbarNavigationCallback(this);

        // View switcher set-up
        recyclerView.an();
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.grid_spacing);
        // Grid spacing comes from the grid_spacing dimension in pixels, so the gaps scale with
        // density.
        itemDecoration = new GridItemDecoration(dimensionPixelSize, spanSizeLookup);
        recyclerView.au(itemDecoration);
        recyclerView.V(new ChangeAnimationDuration());
        // Replaces the recycler's pool with the GridSpanSizeLookup passed in. The old pool has c()
        // called, and the new one has b() called only when recycler.h.l is not null.
        Recycler recycler = recyclerView.d;
        recycler.g(recycler.h.l);
        RecycledViewPool pool = recycler.g;
        if (pool != null) {
            pool.c();
        }
        recycler.g = adapter;
        RecycledViewPool pool2 = recycler.g;
        if (pool2 != null) {
            if (recycler.h.l != null) {
                pool2.b();
            }
        }
        recycler.f();
        recyclerView.W(this.spanCount);
        recyclerView.as(config);
        recyclerView.X(layoutManager);
        // The adapter is attached last, after the layout manager and pool are in place.
        recyclerView.U(sectionAdapter);

        // The scroller is empty until updateData gives it labels.
        this.scrollLabeler = new FastScroller(recyclerView);
    }

    /**
     * Scales the thumbnails_per_row integer through the column calculator, the same figure
     * GridSpanSizeLookup uses for its media count.
     */
    public final int getSpanCount() {
        HostContext context = this.context;
        int i = context.getResources().getInteger(R.integer.thumbnails_per_row);
        SqlHelper cc = this.columnCalculator;
        int colCount = cc.scaleToScreen(i);
        return colCount;
    }

    final void updateData(GridData data, Map sectionHeaders, SortMethod sortMethod) {
        int i = 0;
        hasData = false;
        loading = false;
        this.viewData = data;
        // Must run on the main thread, since it changes the adapter's lists and notifies it.
        DeprecationHelper.checkMainThread();
        PhotoGridAdapter gridAdapter = this.sectionAdapter;
        SortMethod oldSort = gridAdapter.sortMethod;
        // The sort order is stored before diffing so the diff factory and the comparison below see
        // the new order.
        gridAdapter.sortMethod = sortMethod;
        List oldItems = gridAdapter.items;
        Map oldHeaders = gridAdapter.headerStates;
        List newItems = data.items;
        gridAdapter.items = newItems;
        gridAdapter.headerStates = sectionHeaders;
        // Covers the first list (j(0, size)), a list cleared to null (k(0, old size)), and both
        // null (e()).
        if (oldItems == null && newItems != null) {
            gridAdapter.j(0, newItems.size());
        } else if (oldItems != null && newItems == null) {
            gridAdapter.k(0, oldItems.size());
        } else if (oldItems != null) {
            SortMethod currentSort = gridAdapter.sortMethod;
            if (currentSort != oldSort) {
                // A changed sort order gets a fresh diff instead of the cached one
                Equivalence callback = gridAdapter.itemCallback;
                ItemDiffAdapter diffAdapter = new ItemDiffAdapter(callback, 0);
                new SimpleDiffDispatcher(diffAdapter, 0).dispatch(oldItems, newItems, callback, gridAdapter);
            } else {
                ((DiffDispatcher) gridAdapter.diffFactory.apply(currentSort)).applyDiff(oldItems, newItems, gridAdapter.itemCallback, gridAdapter);
            }
            // Headers are rescanned only when the map changed and is not empty. Each media item
            // with presence bit 0x10000 is checked by localKey, and only positions whose state
            // differs from the old map are notified.
            if (!Objects.equals(oldHeaders, gridAdapter.headerStates) && !gridAdapter.headerStates.isEmpty()) {
                for (; i < newItems.size(); i++) {
                    ListItem item = (ListItem) newItems.get(i);
                    if (item.isMedia()) {
                        MediaItem2 media = item.getItem();
                        if ((media.presenceBits & 0x10000) != 0) {
                            String key = media.localKey;
                            HeaderState state = (HeaderState) gridAdapter.headerStates.get(key);
                            if (!Objects.equals(oldHeaders.get(key), state)) {
                                gridAdapter.g(i, state);
                            }
                        }
                    }
                }
            }
        } else {
            gridAdapter.e();
        }
        FastScroller scroller = this.scrollLabeler;
        NavigableMap labels = data.labels;
        int offset = data.labelOffset;
        Checks.checkArgument(true, "positionToLabelOffset should >= 0");
        // Labels and offset go to the scroller after the adapter update, then the switcher
        // re-checks emptiness.
        scroller.sectionMap = labels;
        scroller.sectionOffset = offset;
        this.switcher.updateEmptyState();
    }

    @Override
    public final Optional getOptionalValue() {
        // Always present, since the scroller is created in the constructor.
        return Optional.of(scrollLabeler);
    }
}

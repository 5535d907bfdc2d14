/*
 * Builds and owns the RecyclerView for device-folder rows. It inflates the layout into the grid
 * view, sets a centered empty view, wraps the row adapter in a DiffResult, and attaches a span
 * lookup and a layout manager that share one column count. items holds the rows currently shown:
 * FolderSpanSizeLookup reads it by position, and OverScrollGridLayoutManager reads and sets
 * overScrollChecked after each layout. Rows arrive through submitItems, or through direct writes
 * to the same fields as DeviceFoldersCallback does.
 */
package unnamed;

import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.devicefolders.DeviceFoldersGridView;
import com.google.android.apps.photosgo.gridview.recyclerview.EmptyableRecyclerViewSwitcher;

import j$.util.Optional;

import java.util.List;

public final class DeviceFoldersGridController {
    private final HostContext context;
    private final SqlHelper columnCalculator;
    public final Optional optionalListener;
    public final EmptyableRecyclerViewSwitcher switcher;
    public final RecyclerView recyclerView;
    public final DeviceFoldersRowAdapter adapter;
    // the row adapter under the name the fragment side uses
    public final DeviceFoldersRowAdapter state;
    public final DiffResult decoration;
    public final FolderSpanSizeLookup spanSizeLookup;
    public final GridLayoutManager layoutManager;
    /**
     * Starts as the shared empty list, so span lookups before the first submission see no rows.
     */
    public List items = DiscoveryConfigs.EMPTY;
    /**
     * While false, the layout manager recomputes the overscroll mode at its next completed layout,
     * then sets this flag to true.
     */
    public boolean overScrollChecked = false;

    public DeviceFoldersGridController(DeviceFoldersGridView gridView, Fragment fragment, HostContext context, SqlHelper columnCalculator, Optional optionalListener) {
        this.context = context;
        this.columnCalculator = columnCalculator;
        this.optionalListener = optionalListener;
        LayoutInflater.from(context).inflate(2131558468, gridView);
        this.switcher = (EmptyableRecyclerViewSwitcher) gridView.findViewById(2131362056);
        // The empty view spans the full width, wraps its height, is lifted by the theme's action
        // bar size, and uses gravity 17 to center it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        params.bottomMargin = array.getDimensionPixelSize(0, 0);
        params.gravity = 17;
        // A TypedArray must be recycled after its values are read.
        array.recycle();
        this.switcher.setEmptyView(2131558476, params);
        this.recyclerView = switcher.recyclerView;
        this.adapter = new DeviceFoldersRowAdapter(context);
        this.state = adapter;
        DiffBuilder diffBuilder = new DiffBuilder(0);
        // The adapter also provides the stable ids used by the diffing list.
        diffBuilder.setStableIdFunction(adapter);
        this.decoration = diffBuilder.build();
        // Read once, so a later resource or screen change does not reach the span lookup or the
        // layout manager unless they are rebuilt.
        int columnCount = getColumnCount();
        this.spanSizeLookup = new FolderSpanSizeLookup(this, columnCount);
        spanSizeLookup.g();
        this.layoutManager = new OverScrollGridLayoutManager(this, fragment.getContext(), columnCount);
        // The layout manager is created before its span lookup is assigned, which is why
        // spanSizeLookup must already exist.
        layoutManager.g = spanSizeLookup;
        recyclerView.an();
        recyclerView.X(layoutManager);
        recyclerView.U(decoration);
    }

    /**
     * Takes the integer column resource and passes it through columnCalculator.scaleToScreen, so
     * the count depends on both the resource value and the screen.
     */
    public final int getColumnCount() {
        int integer = context.getResources().getInteger(2131427337);
        return columnCalculator.scaleToScreen(integer);
    }

    public final int computeSpanCount() {
        return getColumnCount();
    }

    // Shows the given rows and tells the host whether the grid is empty (state 3) or not (2).
    public final void submitItems(List rows) {
        // An empty list keeps the previous overscroll result; a non-empty one forces a recheck
        // after the next layout.
        if (!rows.isEmpty()) {
            overScrollChecked = false;
        }
        items = rows;
        decoration.setItems(rows);
        switcher.updateView();
        Checks.sendViewState(new ViewStateEvent(items.isEmpty() ? 3 : 2), recyclerView);
    }
}

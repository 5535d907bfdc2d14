/*
 * Sets up a horizontal preset list and keeps one item marked enabled. The constructor gives the
 * view a horizontal LinearLayoutManager and reads the inflater and both label colors from the
 * context. It also builds the adapter from a click listener and a divider binder. selectPreset
 * walks items, enables the item whose preset id matches, disables every other enabled one and
 * smooth-scrolls the match to the center. items must be assigned, and be a mutable list, before
 * selectPreset is called.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.view.LayoutInflater;

import com.google.android.apps.photosgo.editor.presets.PresetSelectionView;

import java.util.List;

public final class PresetSelectionController {
    public List items;
    /**
     * Orientation 0 is LinearLayoutManager.HORIZONTAL.
     */
    private final LayoutManager layoutManager = new LinearLayoutManager(0);
    public final LayoutInflater inflater;
    public final int selectedColor;
    public final int unselectedColor;
    private final HostContext context;
    public final ItemListAdapter adapter;

    public PresetSelectionController(PresetSelectionView view, HostContext context) {
        view.setLayoutManager(layoutManager);
        this.inflater = LayoutInflater.from(context);
        this.selectedColor = context.getColor(R.color.preset_item_label_foreground);
        this.unselectedColor = context.getColor(R.color.secondary_text);
        this.context = context;
        PresetClickListener clickListener = new PresetClickListener(this);
        DividerViewBinder binder = new DividerViewBinder(this);
        AdapterBuilder builder = new AdapterBuilder(0);
        SwitchTask switchTask = new SwitchTask(clickListener, binder, 6);
        builder.stableIdLookup = switchTask;
        ErrorMapper mapper = new ErrorMapper(4);
        builder.setMapper(mapper);

        this.adapter = builder.build();
        view.setAdapter(this.adapter);
        ItemAnimator itemAnimator = view.mItemAnimator;
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).s();
        }
    }

    /**
     * Rebuilds the item's state with the new enabled flag, stores it back in place and then
     * notifies the adapter, so only that row is rebound. List.set throws
     * UnsupportedOperationException on an unmodifiable list.
     */
    private final void updateItemState(int position, boolean state) {
        PresetItem item = (PresetItem) this.items.get(position);
        PresetState presetState = item.state();
        PresetStateBuilder presetStateBuilder = new PresetStateBuilder(presetState);
        presetStateBuilder.setEnabled(state);
        PresetState build = presetStateBuilder.build();
        this.items.set(position, TrashUtils.wrapAdapter(build));
        this.adapter.notifyItemChanged(position);
    }

    /**
     * Example: items [A enabled, row of viewType 2, B] with B's id gives updateItemState(2, true)
     * and a scroll to 2, then updateItemState(0, false). A match that is already enabled is still
     * scrolled to.
     */
    public final void selectPreset(FilterType presetId) {
        for (int i = 0; i < this.items.size(); i++) {
            PresetItem item = (PresetItem) this.items.get(i);
            // Rows of viewType 2 are never compared, enabled or disabled.
            if ((item.viewType() != 2)) {
                // presetId must be non-null, since its equals is called.
                if (presetId.equals(
                        item.state().presetId)) {
                    if (!(item.state().enabled)) {
                        updateItemState(
                                i,
                                true);
                    }
                    HostContext hostContext = this.context;
                    // Each match starts a new centering scroll aimed at its position.
                    LinearSmoothScroller scroller = new CenteringSmoothScroller(hostContext);
                    scroller.mTargetPosition = i;
                    this.layoutManager.startSmoothScroll(scroller);
                } else if (item.state().enabled) {
                    updateItemState(
                            i,
                            false);
                }
            }
        }
    }
}

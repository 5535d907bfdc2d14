/*
 * Handles a tap on a sort option. It logs an event for the tapped row through the presenter's
 * ResourceHub, dismisses the popup, and sends a FolderSortOrderHolder event from the presenter's
 * view only when the chosen order differs from the current one.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * The implementation of {@link AdapterView.OnItemClickListener} interface used to handle click
 * events for folder sort order.
 */
public final class SortItemClickListener implements AdapterView.OnItemClickListener {

    public final SortFoldersPresenter sorter;
    public final RegionDecoderPool folders;
    public final SortOptionsAdapter items;
    public final AnchorPopup popup;

    public SortItemClickListener(
            SortFoldersPresenter sorter,
            RegionDecoderPool folders,
            SortOptionsAdapter items,
            AnchorPopup popup) {
        this.sorter = sorter;
        this.folders = folders;
        this.items = items;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {
        ((ResourceHub) sorter.sortAdapter).logEventFor(
                EventFactory.create(), folders.getChildView(position));

        ImmersiveAudioState option =
                items.getItem(position);

        // Dismiss the popup.
        popup.dismiss();

        // The order is kept in the option's listener field, and the presenter's sortOrderState
        // must be an ImmersiveAudioState. The two are compared by reference, so picking the
        // current order sends nothing.
        Object selectedOrder = option.listener;
        if (selectedOrder != ((ImmersiveAudioState) sorter.sortOrderState).listener) {
            Checks.sendEvent(
                    new FolderSortOrderHolder(
                            (SortOrder) selectedOrder), (View) sorter.sortView);
        }
    }
}

package unnamed;

import android.view.View;

/**
 * Click on a button of the Folders screen's button row: kind 13 is "Favourites", kind 14 "Trash".
 * It sends the open event up from the clicked view; the home screen navigates.
 */
public final class ButtonHandler implements View.OnClickListener {
    private final ContainerHolder holder;
    private final int kind;

    public ButtonHandler(ContainerHolder holder, int kind, Object unused) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int target = kind == 14 ? OpenCollectionEvent.TRASH : OpenCollectionEvent.FAVOURITES;
        Checks.sendEvent(new OpenCollectionEvent(target), holder.buttonsView != null ? holder.buttonsView : view);
    }
}

/*
 * Routes a dialog click to one of several actions picked by the type code given at construction,
 * and owner holds the object that action reads. Type 0 sets the interrupt flag kept in a
 * MediaPeer's resolver. Type 1 records the picked entry on a list-preference dialog. Type 2 and
 * every other value log an event against one of a KeepAwakeDialogPeer's two futures, and the other
 * values also dispatch an opt-out event to its fragment.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick, and owner must be of the type that branch casts to, or the
     * click throws ClassCastException.
     */
    private final int type;
    public final Object owner;

    public DialogClickListener(ListPreferenceDialogFragmentCompat dialog, int i) {
        this.type = i;
        this.owner = dialog;
    }

    public DialogClickListener(Object dialogPeer, int i) {
        this.type = i;
        this.owner = dialogPeer;
    }

    @Override
    public void onClick(DialogInterface dialog, int value) {
        switch (type) {
            case 0:
                ((AtomicBoolean) ((MediaPeer) owner).resolver).set(true);
                return;

            case 1:
                // Store the chosen entry and report it as a positive-button click before closing.
                ListPreferenceDialogFragmentCompat datePicker = (ListPreferenceDialogFragmentCompat) owner;
                datePicker.af = value;
                ((PreferenceDialogFragmentCompat) owner).aj = -1;
                dialog.dismiss();
                return;

            case 2: {
                EventFactory interaction = EventFactory.create();
                KeepAwakeDialogPeer dialogPeer = (KeepAwakeDialogPeer) owner;
                dialogPeer.executor.logEvent(interaction, dialogPeer.primaryFuture);
                return;
            }

            // Any type other than 0, 1 or 2 lands here, not only 3.
            default: {
                EventFactory interaction = EventFactory.create();
                KeepAwakeDialogPeer dialogPeer = (KeepAwakeDialogPeer) owner;
                dialogPeer.executor.logEvent(interaction, dialogPeer.secondaryFuture);
                Checks.dispatch(new FaceGroupingOptOutEvent(), dialogPeer.fragment);
            }
        }
    }
}

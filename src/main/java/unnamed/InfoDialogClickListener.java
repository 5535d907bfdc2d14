/*
 * Dialog button listener that forwards each click to the handler's onDialogButtonClicked, passing
 * the button's VisualElement, the dialog and the clicked button index.
 */
package unnamed;

import android.content.DialogInterface;

public final class InfoDialogClickListener implements DialogInterface.OnClickListener {
    public final OptionDialogHandler peer;
    private final int kind;
    public final VisualElement interaction;

    public InfoDialogClickListener(OptionDialogHandler peer,
            VisualElement interaction, int kind) {
        super();
        this.kind = kind;
        this.peer = peer;
        this.interaction = interaction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        OptionDialogHandler peer = this.peer;
        VisualElement interaction = this.interaction;
        // InfoDialogFragment builds this with kind 1 for the negative button and 0 for the
        // positive button.
        if(kind != 0) {
            peer.onDialogButtonClicked(interaction, dialog, which);
            return;
        }

        peer.onDialogButtonClicked(interaction, dialog, which);
    }
}

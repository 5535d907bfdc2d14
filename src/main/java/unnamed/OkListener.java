package unnamed;

import android.content.DialogInterface;

// The OK button of an information dialog: the click is logged by the InteractionEvent around it and
// the dialog closes itself, so there is nothing more to do.
public final class OkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

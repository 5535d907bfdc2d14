package unnamed;

import android.view.View;

/**
 * Click on a dialog peer's view, by kind: 9 is the delete dialog's confirm check box (it enables
 * the delete button), 10 the delete progress dialog's cancel button (it cancels and closes).
 */
public final class PeerClickListener implements View.OnClickListener {
    private final Object peer;
    private final int kind;

    public PeerClickListener(Object peer, int kind, Object unused) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                ((DeleteDialogPeer) peer).updateButtonState();
                return;
            case 10:
                DeleteProgressDialog progress = (DeleteProgressDialog) peer;
                progress.cancel();
                progress.fragment.dismiss();
                return;
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}

/*
 * Handles dialog messages on the main looper. For a button message, what holds the BUTTON_* code
 * and obj holds the OnClickListener to call. For the dismiss message, obj holds the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

// The dialog controller's handler: a button message runs its click listener on the dialog,
// message 1 dismisses the dialog it carries.
public final class DialogButtonHandler extends Handler {
    static final int MSG_DISMISS_DIALOG = 1;
    /**
     * A weak reference, so a pending message doesn't keep the dialog alive; if the dialog is gone,
     * the listener gets null.
     */
    private final WeakReference<DialogInterface> dialog;

    public DialogButtonHandler(DialogInterface dialog) {
        // Messages are handled on the main thread, whichever thread creates this handler.
        super(Looper.getMainLooper());
        this.dialog = new WeakReference<>(dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_NEUTRAL:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_POSITIVE:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
                break;
            case MSG_DISMISS_DIALOG:
                ((DialogInterface) msg.obj).dismiss();
                break;
            default:
                break;
        }
    }
}

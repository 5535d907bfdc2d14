package unnamed;

import android.os.Message;
import android.view.View;

// The click listener of a dialog's buttons: sends the clicked button's message, then dismisses
// the dialog through the controller's handler.
public final class ButtonClickListener implements View.OnClickListener {
    private final DialogController controller;
    private final int kind;

    // kind 1 is the alert dialog button row, the only kind built here.
    public ButtonClickListener(DialogController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Message message = null;
        if (view == controller.positiveButton && controller.positiveButtonMessage != null) {
            message = Message.obtain(controller.positiveButtonMessage);
        } else if (view == controller.negativeButton && controller.negativeButtonMessage != null) {
            message = Message.obtain(controller.negativeButtonMessage);
        } else if (view == controller.neutralButton && controller.neutralButtonMessage != null) {
            message = Message.obtain(controller.neutralButtonMessage);
        }
        if (message != null) {
            message.sendToTarget();
        }
        if (kind == 1) {
            controller.handler.obtainMessage(DialogButtonHandler.MSG_DISMISS_DIALOG, controller.dialog).sendToTarget();
        }
    }
}

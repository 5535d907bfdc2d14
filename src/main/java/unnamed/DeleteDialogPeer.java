/*
 * Holds the state behind the delete dialog and handles its button clicks. The fragment builds the
 * dialog from its options and ids. A click records the outcome on the application component and,
 * on confirm, dispatches a MediaTableIds event with the ids, while updateButtonState keeps the
 * delete button in step with the checkbox.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

import java.util.List;

public final class DeleteDialogPeer implements DialogInterface.OnClickListener {
    public final ExecutorScope accountProvider;
    public CheckBox confirmCheckBox = null;
    private boolean confirmed = false;
    public final DeleteConfirmationFragment fragment;
    public final List ids;
    public final EventLoggerFactory mediaRepository;
    public final DeleteDialogParams options;
    public EventLogger resolvedData;
    public final EventCoordinator traceContext;

    public DeleteDialogPeer(DeleteConfirmationFragment fragment, DeleteDialogParams options, EventCoordinator traceCreator, EventLoggerFactory mediaRepository, ExecutorScope accountProvider) {
        this.options = options;
        this.fragment = fragment;
        // Keeps a reference to the options' id list rather than building a new one.
        this.ids = options.ids;
        this.traceContext = traceCreator;
        this.mediaRepository = mediaRepository;
        this.accountProvider = accountProvider;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // -1 is the positive button; only the first click on it deletes, while any other button,
        // or a positive click after confirmed is set, records false.
        if (which == -1 && !this.confirmed) {
            ((ApplicationComponent) this.accountProvider.get()).setDeleteConfirmed(true);
            MediaIdList mediaIds = MediaIdCollector.fromIterable(this.ids);
            Checks.dispatchEvent(new MediaTableIds(mediaIds), this.fragment);
        } else {
            ((ApplicationComponent) this.accountProvider.get()).setDeleteConfirmed(false);
        }
        // Set on every click, so after the first click no further deletion is dispatched.
        this.confirmed = true;
        dialog.dismiss();
    }

    public final void updateButtonState() {
        DeleteConfirmationFragment deleteConfirmationFragment = this.fragment;
        boolean enabled = true;
        CheckBox checkBox = this.confirmCheckBox;
        // The delete button stays enabled when there is no checkbox; with one, it is enabled only
        // while the box is checked.
        if (checkBox != null && !checkBox.isChecked()) {
            enabled = false;
        }
        AlertDialog alertDialog = (AlertDialog) deleteConfirmationFragment.c;
        if (alertDialog != null) {
            alertDialog.getButton(-1).setEnabled(enabled);
        }
    }
}

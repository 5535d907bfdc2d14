/*
 * Holds the state and collaborators behind DeleteProgressDialogFragment's dialog. The fragment's
 * a(Bundle) reads these fields, subscribes progressCallback to progress updates and assigns
 * progressBar. After that, updateProgress and dismiss act on the bar.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.libraries.material.progress.MaterialProgressBar;

public final class DeleteProgressDialog implements DialogInterface {
    public final DeleteProgressSource accountStore;
    public final DeleteProgressDialogFragment fragment;
    public final ComponentProvider2 executor;
    public final DeleteOptions options;
    public final ResourceRouter eventLogger;
    public final SubscriptionCallback progressCallback;
    /**
     * This field is null until DeleteProgressDialogFragment.a(Bundle) assigns it, so
     * updateProgress and dismiss need the dialog to be built first.
     */
    public MaterialProgressBar progressBar;

    public DeleteProgressDialog(DeleteProgressDialogFragment fragment, DeleteProgressSource accountStore, ResourceRouter eventLogger, DeleteOptions options, ComponentProvider2 executor) {
        // The callback is given this dialog so its updates can reach executor and updateProgress.
        this.progressCallback = new DeleteProgressCallback(this);
        this.fragment = fragment;
        this.accountStore = accountStore;
        this.eventLogger = eventLogger;
        this.options = options;
        this.executor = executor;
    }

    final void updateProgress(int progress) {
        this.progressBar.setProgress(progress);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void dismiss() {

        Drawable drawable;
        MaterialProgressBar progressBar = this.progressBar;

        // When progressBar.c() is false the bar is hidden at once. Otherwise the bar's drawable
        // from a() decides whether hiding goes through the drawable or happens at once.
        if (!progressBar.c()) {
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            drawable = progressBar.a();

            // Let an animated drawable finish hiding before the bar goes invisible.
            if (drawable instanceof ProgressDrawable) {
                ((ProgressDrawable) drawable).hide(new ProgressBarHideRunnable(progressBar, 14, null));
            } else {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }
}

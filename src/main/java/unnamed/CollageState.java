/*
 * Holds what the photo grid uses while a collage is made: the optional creator in selected, the
 * host fragment, a task tracker, a logger and the current progress dialog. The callback records
 * code 83 on success or 84 on failure, and either way dismisses the dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import j$.util.Optional;

/**
 * The photo grid's collage state: the collage creator (present when the device supports
 * collages), the progress dialog while one is made, and the callback that ends it and opens the
 * new collage.
 */
public final class CollageState {
    public final Optional selected;
    public final Fragment fragmentHost;
    public final TaskDatabase tracker;
    public final EventLogger logger;
    public Optional progressDialog = Optional.empty();
    public final ResultCallback2 callback = new ResultCallback2<Bundle, Object>() {
        @Override
        public void onSuccess(Bundle request, Object result) {
            tracker.record(83);
            dismissProgress();
            // Only a Uri result is opened, and only while the fragment is attached to an activity.
            // The intent is limited to this app's own package and grants it read access to the new
            // image.
            Uri collage = result instanceof Uri ? (Uri) result : null;
            if (collage != null && fragmentHost.getActivity() != null) {
                Intent view = new Intent(Intent.ACTION_VIEW, collage)
                        .setPackage(fragmentHost.getActivity().getPackageName())
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragmentHost.getActivity().startActivity(view);
            }
        }

        @Override
        public void onFailure(Bundle request, Throwable t) {
            tracker.record(84);
            dismissProgress();
            Log.e("CollageState", "Collage creation failed for " + (request != null ? request.getString("media_key") : null), t);
        }
    };

    public CollageState(Optional collageCreator, Fragment fragmentHost, TaskDatabase tracker, EventLogger logger) {
        this.selected = collageCreator;
        this.fragmentHost = fragmentHost;
        this.tracker = tracker;
        this.logger = logger;
    }

    /**
     * Clearing the field after dismissing makes a later call do nothing, since both outcomes call
     * this.
     */
    void dismissProgress() {
        if (progressDialog.isPresent()) {
            ((ProgressDialogFragment) progressDialog.get()).dismiss();
            progressDialog = Optional.empty();
        }
    }
}

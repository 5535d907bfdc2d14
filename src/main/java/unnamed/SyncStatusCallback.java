/*
 * Logs how a MediaStore sync run ended: an info line with the result on success, or a warning that
 * carries the throwable on failure.
 */
package unnamed;

import android.util.Log;

// Reports the outcome of a MediaStore sync run (kind 1) on the status source's executor.
public final class SyncStatusCallback implements FutureCallback<Object> {
    private final MediaStatusSource statusSource;
    private final boolean hasItems;
    private final int kind;

    public SyncStatusCallback(MediaStatusSource statusSource, boolean hasItems, int kind) {
        this.statusSource = statusSource;
        this.hasItems = hasItems;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // hasItems only changes the wording; true gives "MediaStore sync finished with changes: "
        // followed by the result.
        Log.i(Logger.TAG, "MediaStore sync finished" + (hasItems ? " with changes" : "") + ": " + result);
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w(Logger.TAG, "MediaStore sync failed" + (hasItems ? " with changes" : ""), t);
    }
}

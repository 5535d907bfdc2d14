// Stand-in for a future callback that logs the outcome of a sync (android.util.Log).
package unnamed;

import android.util.Log;

public final class LoggingCallback implements FutureCallback<Object> {
    private final Object owner;

    public LoggingCallback(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d(Logger.TAG, owner + ": done");
    }

    @Override
    public void onFailure(Throwable failure) {
        Log.w(Logger.TAG, owner + ": failed", failure);
    }
}

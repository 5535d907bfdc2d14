package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

// Runs once the foreground sync futures have all finished (kind 14): records the end of the sync.
public final class NotifierFunction implements Callable<Object> {
    private final Object notifier;
    private final int kind;

    public NotifierFunction(Object notifier, int kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Log.i(Logger.TAG, "OneTimeForegroundSyncer: sync finished (" + notifier + ", kind " + kind + ")");
        return null;
    }
}

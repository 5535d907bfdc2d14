package unnamed;

import android.util.Log;

import java.util.function.Function;

// The ends of the account sync chains: kinds 9 and 20 end a sync whose callers only wait for it
// (no value); kind 10 logs a failed wipeout and lets the sync go on; kind 11 lets the wipeout run
// once the marked accounts have been removed.
public final class SyncFunction implements Function<Object, Object> {
    private final int kind;

    public SyncFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 10:
                Log.w(Logger.TAG, "WipeoutAccountsSynclet: wipeout failed", (Throwable) input);
                return null;
            case 11:
                return Boolean.TRUE;
            default:
                return null;
        }
    }
}

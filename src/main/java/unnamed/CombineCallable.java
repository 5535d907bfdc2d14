package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Combines finished account-sync futures: kind 18 logs the failed account tasks and gives the
// account's result; kind 20 gives the stored last-sync times that were loaded for the keys.
public final class CombineCallable implements Callable<Object> {
    private final Object owner;
    private final Object first;
    private final Object second;
    private final int kind;

    public CombineCallable(Object owner, Object first, Object second, int kind, char[] marker) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public CombineCallable(Object owner, Object first, Object second, int kind, byte[] marker) {
        this(owner, first, second, kind, (char[]) null);
    }

    // Kind 6 only marks the end of a set of syncs that were waited for; its result is Void.
    public CombineCallable(int kind) {
        this(null, null, null, kind, (char[]) null);
    }

    @Override
    public Object call() {
        if (kind == 6) {
            return null;
        }
        if (kind == 20) {
            Map times = new HashMap();
            try {
                times.putAll((Map) Futures.getDone((Future) first));
            } catch (ExecutionException e) {
                Log.w(Logger.TAG, "SyncManager: loading sync times failed", e.getCause());
            }
            return times;
        }
        for (Object future : (List) first) {
            try {
                Futures.getDone((Future) future);
            } catch (ExecutionException e) {
                Log.w(Logger.TAG, "AccountSyncer: an account task failed", e.getCause());
            }
        }
        return second;
    }
}

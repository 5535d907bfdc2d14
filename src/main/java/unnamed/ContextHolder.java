package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

// The data services' change notifier: a service that changes its data hands over the future of the
// change and its data key ("FOLDER_SORT_DATA_SERVICE_KEY", "MEDIA_STORE_SYNC_STATE_KEY", ...); once
// the future is done, whatever listens on that key (the subscriptions that show the data) reloads.
public class ContextHolder {
    private static final String TAG = "DataChangeNotifier";
    private final Map<Object, List<Runnable>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // A data service built on the notifier keeps its parts here: first its background executor,
    // second the executor its results are applied on, third its store (the settings services).
    public final Object first;
    public final Object second;
    public final Object third;

    public ContextHolder() {
        this(null, null, null);
    }

    // The player's media source factory keeps the app context it opens media with.
    public ContextHolder(Context context) {
        this(context.getApplicationContext(), null, null);
    }

    public ContextHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void addListener(Object key, Runnable listener) {
        synchronized (listeners) {
            List<Runnable> forKey = listeners.get(key);
            if (forKey == null) {
                forKey = new ArrayList<>();
                listeners.put(key, forKey);
            }
            forKey.add(listener);
        }
    }

    public void removeListener(Object key, Runnable listener) {
        synchronized (listeners) {
            List<Runnable> forKey = listeners.get(key);
            if (forKey != null) {
                forKey.remove(listener);
                if (forKey.isEmpty()) {
                    listeners.remove(key);
                }
            }
        }
    }

    // The data under key changes when future is done; a failed change is logged and still
    // notifies, as the data may have changed in part.
    public void notifyChanged(ListenableFuture future, String key) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (ExecutionException e) {
                Log.w(TAG, "Data change for " + key + " failed", e.getCause());
            } catch (Exception e) {
                Log.w(TAG, "Data change for " + key + " did not complete", e);
            }
            mainHandler.post(() -> notifyKey(key));
        }, DirectExecutor.INSTANCE);
    }

    // Reads the value stored under id for the account; with notify, the listeners on id reload
    // once it is read.
    public ListenableFuture fetch(String id, AuthContext auth, boolean notify) {
        ListenableFuture future = auth.load(id);
        if (notify) {
            notifyChanged(future, id);
        }
        return future;
    }

    public void notifyDataChanged(ListenableFuture future, String key) {
        notifyChanged(future, key);
    }

    public void register(ListenableFuture future, String key) {
        notifyChanged(future, key);
    }

    public void registerService(ListenableFuture future, String key) {
        notifyChanged(future, key);
    }

    public void set(ListenableFuture future, String key) {
        notifyChanged(future, key);
    }

    public void setFuture(ListenableFuture future, String key) {
        notifyChanged(future, key);
    }

    public void o(ListenableFuture future, String key) {
        notifyChanged(future, key);
    }

    private void notifyKey(Object key) {
        List<Runnable> toRun;
        synchronized (listeners) {
            List<Runnable> forKey = listeners.get(key);
            toRun = forKey == null ? new ArrayList<>() : new ArrayList<>(forKey);
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}

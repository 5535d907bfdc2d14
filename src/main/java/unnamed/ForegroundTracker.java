package unnamed;

import android.app.Application;
import java.util.concurrent.CopyOnWriteArrayList;

// Whether the app is in the foreground: counts the started activities (see ActivityTracker mode 1)
// and tells its listeners when the app comes to or leaves the foreground.
public final class ForegroundTracker {
    public interface Listener {
        void onForegroundChanged(boolean foreground);
    }

    // Changed on the main thread by the activity callbacks.
    public int startedCount;
    private volatile boolean foreground;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public ForegroundTracker(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTracker(this, 1));
    }

    public boolean isForeground() {
        return foreground;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setForeground(boolean foreground) {
        if (this.foreground == foreground) {
            return;
        }
        this.foreground = foreground;
        for (Listener listener : listeners) {
            listener.onForegroundChanged(foreground);
        }
    }
}

// Stand-in for WorkManager's Processor: the work that is running now, keyed by work spec id, and the listeners told when a run ends.
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkProcessor implements ForegroundProcessor {
    public static final String a = "Processor";

    public final Context c;
    // The work configuration and the task executor the runs use.
    public final Object d;
    public final AppComponents l;
    public final WorkDatabase e;
    // Lock over every map and the listener list (also read as lock).
    public final Object k = new Object();
    public final Object lock = k;
    public final List<Listener2> j = new ArrayList<>();
    public final List<Listener2> listeners = j;
    // Running work wrappers by work spec id.
    public final Map<String, Object> g = new HashMap<>();
    // The start tokens of each running id.
    public final Map<String, Set<Object>> h = new HashMap<>();

    public WorkProcessor(Context context, Object configuration, AppComponents taskExecutor, WorkDatabase database) {
        this.c = context;
        this.d = configuration;
        this.l = taskExecutor;
        this.e = database;
    }

    public void addListener(Listener2 listener) {
        synchronized (k) {
            j.add(listener);
        }
    }

    public void removeListener(Listener2 listener) {
        synchronized (k) {
            j.remove(listener);
        }
    }

    // The running wrapper of an id, or null (callers hold k).
    @SuppressWarnings("unchecked")
    public <T> T b(String workSpecId) {
        return (T) g.get(workSpecId);
    }

    @SuppressWarnings("unchecked")
    public <T> T findEntry(String workSpecId) {
        synchronized (k) {
            return (T) g.get(workSpecId);
        }
    }

    // Drops a finished id: its wrapper and its tokens (callers hold k).
    @SuppressWarnings("unchecked")
    public <T> T a(String workSpecId) {
        h.remove(workSpecId);
        return (T) g.remove(workSpecId);
    }

    // Whether the id is running or waiting to start.
    public boolean e(String workSpecId) {
        synchronized (k) {
            return g.containsKey(workSpecId) || h.containsKey(workSpecId);
        }
    }

    // A start request that will not run: the listeners hear that it ended without a reschedule.
    public void f(Event id) {
        synchronized (k) {
            for (Listener2 listener : new ArrayList<>(j)) {
                listener.onExecuted(id, false);
            }
        }
    }
}

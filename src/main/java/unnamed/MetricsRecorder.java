/*
 * Keeps in-memory metrics keyed by a slash-joined category/label/method/outcome string: counts in
 * atomic counters, latencies in per-key lists, and shown screen names in order. Every write sets
 * the dirty flag, and record clears it and stamps the time without emptying any collection. The
 * three home-screen counters are made once, and each provider returns that same instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

// The app's metrics: counts and latencies of data loads by category/label/method/outcome,
// screen views, and counters for the home screen's shortcuts.
public final class MetricsRecorder extends LazyComponent {
    public final Provider favouritesMetric;
    public final Provider folderMetric;
    public final Provider trashMetric;
    /**
     * Concurrent maps let computeIfAbsent create each key's entry once, even when callers race.
     */
    private final Map<String, AtomicLong> counts = new ConcurrentHashMap<>();
    private final Map<String, List<Double>> latencies = new ConcurrentHashMap<>();
    private final List<String> screens = new ArrayList<>();
    private volatile boolean dirty;
    private volatile long recordedAt;

    public MetricsRecorder() {
        super("/photos/screen_shown");
        MetricCounter favourites = new MetricCounter("/photos/home/favourites_clicked");
        MetricCounter folders = new MetricCounter("/photos/home/folder_clicked");
        MetricCounter trash = new MetricCounter("/photos/home/trash_clicked");
        this.favouritesMetric = () -> favourites;
        this.folderMetric = () -> folders;
        this.trashMetric = () -> trash;
    }

    private static String key(String... parts) {
        // For example, ("grid", "photos", "load", "ok") gives "grid/photos/load/ok".
        return String.join("/", parts);
    }

    public void incrementCount(String category, String label, String method, String outcome) {
        this.counts.computeIfAbsent(key(category, label, method, outcome), k -> new AtomicLong()).incrementAndGet();
        this.dirty = true;
    }

    public void recordLatency(double millis, String category, String label, String method, String outcome) {
        List<Double> list = this.latencies.computeIfAbsent(key(category, label, method, outcome), k -> new ArrayList<>());
        // The per-key ArrayList is not thread-safe, so appends lock on the list itself, and any
        // reader must hold the same lock.
        synchronized (list) {
            list.add(millis);
        }
        this.dirty = true;
    }

    public void recordLatency(long millis, String category, String label, String method, String outcome) {
        // Widens the value to double, so both overloads share one list per key.
        recordLatency((double) millis, category, label, method, outcome);
    }

    // A screen was shown.
    public synchronized void log(String screen) {
        // screens is a plain ArrayList guarded by this object's monitor, the same monitor that
        // record uses.
        this.screens.add(screen);
        this.dirty = true;
    }

    // The shown data changed: the next report must be sent.
    public void markDirty() {
        this.dirty = true;
    }

    // Takes a report: clears the dirty mark and remembers when.
    public synchronized void record() {
        this.recordedAt = System.currentTimeMillis();
        this.dirty = false;
    }
}

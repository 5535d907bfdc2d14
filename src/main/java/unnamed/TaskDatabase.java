package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The numbered events of background jobs (start, step, success, failure codes) and the durations
 * of their timed spans. This form counts them; the app's event logger (AppComponents, the job
 * tracker) is one too, and logs each code to Clearcut.
 */
public class TaskDatabase {
    public final Object delegate;
    private final Map<Integer, Integer> counts = new HashMap<>();
    private final List<Long> durations = new ArrayList<>();

    public TaskDatabase(Object delegate) {
        this.delegate = delegate;
    }

    TaskDatabase() {
        this(null);
    }

    public void record(int code) {
        synchronized (counts) {
            counts.merge(code, 1, Integer::sum);
        }
    }

    public void logEvent(int code) {
        record(code);
    }

    public void recordStep(int code) {
        record(code);
    }

    /** Records successCode or failureCode once the future completes (cancel counts as failure). */
    public void logResult(ListenableFuture future, int successCode, int failureCode) {
        future.addListener(() -> {
            boolean ok;
            try {
                ok = !future.isCancelled();
                if (ok) {
                    future.get();
                }
            } catch (Exception e) {
                ok = false;
            }
            record(ok ? successCode : failureCode);
        }, DirectExecutor.INSTANCE);
    }

    public void recordOutcome(ListenableFuture future, int successCode, int failureCode) {
        logResult(future, successCode, failureCode);
    }

    public Transaction beginTransaction() {
        return new Transaction(this);
    }

    void recordDuration(long millis) {
        synchronized (durations) {
            durations.add(millis);
        }
    }

    public int count(int code) {
        synchronized (counts) {
            return counts.getOrDefault(code, 0);
        }
    }
}

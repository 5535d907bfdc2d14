package unnamed;

import java.util.function.Function;

// ProgressControls.loadAt's update of the stored last-refresh time: keeps the later of the stored
// time and the given one, and reports the kept time to the callback.
public final class LoadTask implements Function<Object, Object> {
    private final ProgressControls controls;
    private final long timeMillis;
    private final LoadCallback callback;

    public LoadTask(ProgressControls controls, long timeMillis, LoadCallback callback) {
        this.controls = controls;
        this.timeMillis = timeMillis;
        this.callback = callback;
    }

    @Override
    public Object apply(Object stored) {
        Object kept = stored instanceof Long && (Long) stored >= timeMillis ? stored : Long.valueOf(timeMillis);
        callback.onSuccess(kept);
        return kept;
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

// A value changed by transforms run off the main thread; its observers hear it on the main thread,
// once no further change is pending (TaskRunnable cases 17 to 19 do the steps).
public final class ObservableValue {
    public Object value;
    // changes started and not yet handed back to the main thread
    public int activeCount;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Consumer> observers = new CopyOnWriteArrayList<>();

    public ObservableValue(Object initial) {
        this.value = initial;
    }

    public void observe(Consumer observer) {
        observers.add(observer);
    }

    // Applies transform to the value on executor; call on the main thread.
    public void update(ValueTransform transform, Executor executor) {
        activeCount++;
        executor.execute(new TaskRunnable(transform, this, 17));
    }

    // Runs a step on the main thread.
    public void post(Runnable step) {
        mainHandler.post(step);
    }

    public void dispatchValue(Object newValue) {
        for (Consumer observer : observers) {
            observer.accept(newValue);
        }
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

// Runs tasks on the main thread after a delay; a task not yet run can be taken back.
public class DelayScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }

    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }
}

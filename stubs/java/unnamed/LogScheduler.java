// Stand-in for the interaction-logging flush scheduler: flushes its logger once, soon after the first request.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LogScheduler {
    public final VeLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;

    public LogScheduler(VeLogger logger) {
        this.logger = logger;
    }

    public synchronized void schedule() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        handler.post(() -> {
            synchronized (LogScheduler.this) {
                scheduled = false;
            }
            logger.flush();
        });
    }
}

// Stand-in for the app's main-thread executor: a listening executor that posts each task to the main looper's Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class UiExecutor extends ListeningExecutorBase {

    private final Handler handler;
    private volatile boolean shutdown;

    public UiExecutor() {
        this(new Handler(Looper.getMainLooper()));
    }

    public UiExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (shutdown || !handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    // The main thread cannot be stopped: shutdown only refuses new tasks.
    @Override
    public void shutdown() {
        shutdown = true;
    }

    @Override
    public List<Runnable> shutdownNow() {
        shutdown = true;
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return shutdown;
    }

    @Override
    public boolean isTerminated() {
        return shutdown;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return shutdown;
    }
}

// Stand-in for a small library executor that runs each task on a Handler's thread.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerTaskExecutor implements Executor {

    private final Handler handler;

    // kind: which of the merged library lambdas this was; all of them post to the handler
    public HandlerTaskExecutor(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}

// Stand-in for the task library's executors: immediate runs a listener on the calling thread, DEFAULT on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor immediate = DirectExecutor.INSTANCE;
    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}

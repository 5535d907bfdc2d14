// Stand-in for the framework's gated executor: an executor and the signal its queued work waits for before it is submitted.
package unnamed;

import android.os.ConditionVariable;
import java.util.concurrent.ExecutorService;

public final class ExecutorHandle {
    public final ConditionVariable signal;
    public final ExecutorService executor;

    public ExecutorHandle(ConditionVariable signal, ExecutorService executor) {
        this.signal = signal;
        this.executor = executor;
    }
}

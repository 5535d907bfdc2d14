// Stand-in for a job listener that follows a running job's future (told of it with the executor to react on).
package unnamed;

import java.util.concurrent.Executor;

public interface FutureListener {

    ListenableFuture track(ListenableFuture future, Executor executor);
}

// Stand-in for the app framework's worker interface: the body of a background job run by WorkScheduler.
package unnamed;

import androidx.work.WorkerParameters;
import java.util.function.Supplier;

public interface WorkerBody {
    // The work itself; its future completes when the work is done.
    ListenableFuture doWork(WorkerParameters params);

    // Work to do before doWork when the job asks for it (foreground information); by default nothing.
    default ListenableFuture startWork(WorkerParameters params) {
        return Futures.immediateFuture(null);
    }

    // By default the worker reports no progress.
    default void setProgress(Supplier progress) {
    }

    // The job was stopped (constraints lost or cancelled) while doWork ran; by default nothing to undo.
    default void onStopped() {
    }
}

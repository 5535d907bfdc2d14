// Stand-in for the app framework's worker factory: starts one run of a background job for the given parameters.
package unnamed;

import androidx.work.WorkerParameters;

public interface WorkerFactory {
    ListenableFuture create(WorkerParameters params);
}

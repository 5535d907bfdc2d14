// Stand-in for androidx WorkManager: runs each enqueued job on an executor once its delay has passed and its constraints are met.
package unnamed;

import android.content.Context;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class WorkScheduler {
    // A job whose constraints are not met is looked at again after this long.
    private static final long RETRY_MILLIS = TimeUnit.MINUTES.toMillis(15);

    private final Context context;
    private final Executor executor;
    private final WorkDatabase database;
    private final Function<Class<?>, WorkerBody> workers;
    /**
     * Timers live only in memory, unlike WorkManager, which reschedules enqueued work after the
     * process restarts.
     */
    private final Map<UUID, ScheduledFuture<?>> timers = new ConcurrentHashMap<>();
    // The request that each waiting job runs as.
    private final Map<UUID, WorkRequest> requests = new ConcurrentHashMap<>();
    private final Map<UUID, WorkerBody> running = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "WorkScheduler");
        thread.setDaemon(true);
        return thread;
    });

    // workers makes the worker for a job's worker class.
    public WorkScheduler(Context context, Executor executor, WorkDatabase database, Function<Class<?>, WorkerBody> workers) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executor = executor;
        this.database = database;
        this.workers = workers;
    }

    // Records the job and starts its timer; the future holds the job's id.
    public ListenableFuture<UUID> enqueue(WorkRequest request) {
        UniqueWork unique = request.uniqueWork;
        if (unique != null) {
            List<String> existing = database.y().i(unique.name);
            if (!existing.isEmpty()) {
                UUID queued = UUID.fromString(existing.get(0));
                if (unique.policy != UniqueWork.REPLACE) {
                    // UPDATE: the queued work keeps its id and its time, and runs as the new request.
                    if (unique.policy == UniqueWork.UPDATE) {
                        requests.replace(queued, request);
                    }
                    return Futures.immediateFuture(queued);
                }
                for (String id : existing) {
                    cancel(UUID.fromString(id));
                }
            }
        }
        database.insert(request.id, unique == null ? null : unique.name, request.workerClass, request.inputData);
        requests.put(request.id, request);
        schedule(request.id, request.initialDelayMillis);
        return Futures.immediateFuture(request.id);
    }

    public void cancel(UUID id) {
        database.setState(id, WorkState.CANCELLED);
        requests.remove(id);
        ScheduledFuture<?> pending = timers.remove(id);
        if (pending != null) {
            pending.cancel(false);
        }
        WorkerBody worker = running.remove(id);
        if (worker != null) {
            worker.onStopped();
        }
    }

    private void schedule(UUID id, long delayMillis) {
        timers.put(id, timer.schedule(() -> executor.execute(() -> run(id)), delayMillis, TimeUnit.MILLISECONDS));
    }

    private void run(UUID id) {
        timers.remove(id);
        WorkRequest request = requests.get(id);
        if (request == null || database.getState(id) != WorkState.ENQUEUED) {
            return;
        }
        if (!request.constraints.areMet(context)) {
            // Unmet constraints are polled every 15 minutes here, unlike WorkManager, which starts
            // the work once its constraint trackers report the constraints met.
            schedule(id, RETRY_MILLIS);
            return;
        }
        requests.remove(id);
        database.setState(id, WorkState.RUNNING);
        ListenableFuture<?> result;
        try {
            WorkerBody worker = workers.apply(request.workerClass);
            running.put(id, worker);
            result = worker.doWork(new WorkerParameters(id, request.inputData));
        } catch (RuntimeException e) {
            running.remove(id);
            database.setState(id, WorkState.FAILED);
            return;
        }
        result.addListener(() -> {
            running.remove(id);
            WorkState end;
            try {
                // No result here asks for a retry with backoff, as WorkManager's Result.retry
                // does.
                end = result.get() == WorkResult.FAILURE ? WorkState.FAILED : WorkState.SUCCEEDED;
            } catch (Exception e) {
                end = WorkState.FAILED;
            }
            if (database.getState(id) == WorkState.RUNNING) {
                database.setState(id, end);
            }
        }, executor);
    }
}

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
    private final Map<UUID, ScheduledFuture<?>> timers = new ConcurrentHashMap<>();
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
                if (unique.policy == UniqueWork.KEEP) {
                    return Futures.immediateFuture(UUID.fromString(existing.get(0)));
                }
                for (String id : existing) {
                    cancel(UUID.fromString(id));
                }
            }
        }
        database.insert(request.id, unique == null ? null : unique.name, request.workerClass, request.inputData);
        schedule(request, request.initialDelayMillis);
        return Futures.immediateFuture(request.id);
    }

    public void cancel(UUID id) {
        database.setState(id, WorkState.CANCELLED);
        ScheduledFuture<?> pending = timers.remove(id);
        if (pending != null) {
            pending.cancel(false);
        }
        WorkerBody worker = running.remove(id);
        if (worker != null) {
            worker.onStopped();
        }
    }

    private void schedule(WorkRequest request, long delayMillis) {
        timers.put(request.id, timer.schedule(() -> executor.execute(() -> run(request)), delayMillis, TimeUnit.MILLISECONDS));
    }

    private void run(WorkRequest request) {
        timers.remove(request.id);
        if (database.getState(request.id) != WorkState.ENQUEUED) {
            return;
        }
        if (!request.constraints.areMet(context)) {
            schedule(request, RETRY_MILLIS);
            return;
        }
        database.setState(request.id, WorkState.RUNNING);
        ListenableFuture<?> result;
        try {
            WorkerBody worker = workers.apply(request.workerClass);
            running.put(request.id, worker);
            result = worker.doWork(new WorkerParameters(request.id, request.inputData));
        } catch (RuntimeException e) {
            running.remove(request.id);
            database.setState(request.id, WorkState.FAILED);
            return;
        }
        result.addListener(() -> {
            running.remove(request.id);
            WorkState end;
            try {
                end = result.get() == WorkResult.FAILURE ? WorkState.FAILED : WorkState.SUCCEEDED;
            } catch (Exception e) {
                end = WorkState.FAILED;
            }
            if (database.getState(request.id) == WorkState.RUNNING) {
                database.setState(request.id, end);
            }
        }, executor);
    }
}

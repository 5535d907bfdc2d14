// Stand-in for WorkManager's WorkerWrapper: runs one work spec's worker once and resolves the outcome in the work database; the processor keeps it as its RegistryEntry.
package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class CacheEntry extends RegistryEntry {
    // The work spec (a), its id (c), the database (e) with its spec (f) and dependency (g) tables,
    // the ids enqueued after this run (i) and the task executor's dispatcher (k).
    public final Item a;
    public final String c;
    public final WorkDatabase e;
    public final WorkSpecDao f;
    public final DependencyDao g;
    public final List<String> i = new ArrayList<>();
    public final ExecutorDispatcher k;
    private final Object configuration;
    private volatile int stopReason = -256;

    // builder: a WorkerWrapper builder (see MediaPeer's work constructor).
    public CacheEntry(MediaPeer builder) {
        super((Item) builder.cache);
        this.a = (Item) builder.cache;
        this.c = a.id;
        this.e = (WorkDatabase) builder.resolver;
        this.f = e;
        this.g = e.dependencies();
        this.configuration = builder.dataServices;
        this.k = new ExecutorDispatcher((java.util.concurrent.Executor) ((AppComponents) builder.mediaQuery).primary);
    }

    // The id of the run: the spec id with its generation.
    public Event a() {
        return new Event(c, a.s);
    }

    // Runs the worker (the body of the launched block): the result says whether to reschedule, or
    // the block suspends until the worker's future is done.
    public Object runWorker(Continuation continuation) {
        if (f.b(c) != WorkState.ENQUEUED) {
            // Already running, finished or cancelled elsewhere: nothing to run or reschedule now.
            return Boolean.FALSE;
        }
        f.z(WorkState.RUNNING, c);
        WorkerBody worker;
        ListenableFuture result;
        try {
            worker = (WorkerBody) ((Function) configuration).apply(e.workerClass(c));
            result = worker.doWork(new WorkerParameters(UUID.fromString(c), e.input(c)));
        } catch (RuntimeException failure) {
            return resolve(new WorkerRunFailed());
        }
        result.addListener(() -> {
            Object outcome;
            try {
                Object value = result.get();
                outcome = new WorkerRunFinished(value instanceof WorkerResult ? (WorkerResult) value
                        : value == WorkResult.FAILURE ? new WorkFailureResult() : new WorkSuccessResult());
            } catch (ExecutionException | InterruptedException | RuntimeException failure) {
                outcome = result.isCancelled() ? new WorkerRunInterrupted(stopReason) : new WorkerRunFailed();
            }
            continuation.resumeWith(resolve(outcome));
        }, DirectExecutor.INSTANCE);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    // Resolves the run's outcome in one transaction; true when the work is to run again.
    private boolean resolve(Object outcome) {
        BooleanRef reschedule = new BooleanRef();
        e.e(() -> {
            new SwitchRunnable(outcome, this, reschedule, 10).run();
            return null;
        });
        return reschedule.a;
    }

    // The run was interrupted with a stop reason: unfinished work goes back to ENQUEUED to run again.
    public boolean c(int reason) {
        WorkState state = f.b(c);
        if (state == null || state.a()) {
            return false;
        }
        stopReason = reason;
        f.z(WorkState.ENQUEUED, c);
        return true;
    }

    // Puts the work back to ENQUEUED with the stop reason, enqueued now.
    public void d(int reason) {
        stopReason = reason;
        f.z(WorkState.ENQUEUED, c);
        f.p(c, System.currentTimeMillis());
    }

    // A periodic run ended: the work waits for its next period, enqueued now.
    public void e() {
        f.z(WorkState.ENQUEUED, c);
        f.p(c, System.currentTimeMillis());
    }

    public static void f(CacheEntry wrapper, WorkerResult result) {
        wrapper.g(result);
    }

    // The work failed for good: it and the work that waits on it fail, with the result's output.
    public void g(WorkerResult result) {
        List<String> failing = new ArrayList<>();
        failing.add(c);
        while (!failing.isEmpty()) {
            String id = failing.remove(failing.size() - 1);
            if (f.b(id) != WorkState.CANCELLED) {
                f.z(WorkState.FAILED, id);
            }
            failing.addAll(g.a(id));
        }
        f.q(c, result instanceof WorkFailureResult ? ((WorkFailureResult) result).a : WorkData.EMPTY);
    }
}

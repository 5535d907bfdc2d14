package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

// Runs one batch job's per-item work over its items, one item after the other on the job's
// executor; a failed item is logged by its step and the batch goes on. The future holds each
// item's result in item order, null for an item that failed. kind picks the work:
// 0 face blur detection, 1 media thumbnailing, 2 face thumbnailing, 3 media blur detection.
public final class BatchJobTask implements AsyncCallable {
    private final int kind;
    public final Job job;
    public final List items;
    public final Object worker;
    public final Executor2 executor;
    public final AppComponents components;

    public BatchJobTask(Job job, List items, Object worker, Executor2 executor, AppComponents components, int kind) {
        this.kind = kind;
        this.job = job;
        this.items = items;
        this.worker = worker;
        this.executor = executor;
        this.components = components;
    }

    @Override
    public final ListenableFuture call() {
        PendingFuture<List<Object>> done = new PendingFuture<>();
        List<Object> results = Collections.synchronizedList(new ArrayList<>(items.size()));
        runFrom(0, results, done);
        return done;
    }

    private void runFrom(int index, List<Object> results, PendingFuture<List<Object>> done) {
        if (done.isCancelled()) {
            return;
        }
        if (index >= items.size()) {
            done.set(new ArrayList<>(results));
            return;
        }
        Object item = items.get(index);
        ListenableFuture step = Futures.submitAsync(new AsyncCallable() {
            @Override
            public ListenableFuture call() throws Exception {
                return process(item);
            }
        }, executor);
        step.addListener(() -> {
            Object result = null;
            try {
                result = Futures.getDone(step);
            } catch (ExecutionException | CancellationException e) {
                // Logged by the item's own step; the item counts as failed.
            }
            results.add(result);
            runFrom(index + 1, results, done);
        }, DirectExecutor.INSTANCE);
    }

    private ListenableFuture process(Object item) throws Exception {
        switch (kind) {
            case 0:
                // worker is the components that detect the blur, components those that log it.
                return new BatchJobFunction(worker, components, 0).apply(item);
            case 1:
                return new BatchJobFunction(worker, components, 1).apply(item);
            case 2:
                return ((FaceThumbnailingJob) worker).generateThumbnail((PersonRecord) item);
            default:
                return new BatchJobFunction(worker, components, 2).apply(item);
        }
    }
}

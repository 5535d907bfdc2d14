/*
 * Runs the step against the pool's primary resolver. onDone sits in a finally block, so the
 * completion hook runs even when the step throws; in that case the exception propagates and no
 * future is returned. On success it returns an already completed future holding requestKind's
 * value, or null when requestKind is empty.
 */
package unnamed;

import j$.util.Optional;

// Runs one scheduled step on the pool's database, then its completion hook (kind 5: a plain step).
public final class CopyTask implements AsyncCallable {
    private final RegionDecoderPool pool;
    private final TaskStep action;
    private final StepOptions options;
    private final Job job;
    private final Runnable onDone;
    private final Optional requestKind;
    private final int kind;

    public CopyTask(RegionDecoderPool pool, TaskStep action, StepOptions options, Job job, Runnable onDone, Optional requestKind, int kind) {
        this.pool = pool;
        this.action = action;
        this.options = options;
        this.job = job;
        this.onDone = onDone;
        this.requestKind = requestKind;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        try {
            action.accept((AsyncContentResolver) pool.primary);
        } finally {
            onDone.run();
        }
        return Futures.immediateFuture(requestKind.isPresent() ? requestKind.get() : null);
    }
}

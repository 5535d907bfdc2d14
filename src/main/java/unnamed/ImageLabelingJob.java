package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

// The image labeling job's parts: its executor (a), the trace the job's outcome is tagged on (c),
// its name in the logs (i), the pool that runs it (k), the database that counts its outcome (l),
// the observer of its end (m) and what the caller's future is made from (n).
public final class ImageLabelingJob {
    public final ListeningScheduledExecutorService a;
    public final Optional c;
    public final Object i;
    public final RegionDecoderPool k;
    public final TaskDatabase l;
    public final FileUtil m;
    public final Completion n;

    // Turns the job's future into the one its caller waits on.
    public interface Completion {
        ListenableFuture W(ListenableFuture job, Executor executor);
    }

    public ImageLabelingJob(ListeningScheduledExecutorService executor, Optional traceTarget, Object name, RegionDecoderPool runner,
            TaskDatabase outcomes, FileUtil observer, Completion completion) {
        this.a = executor;
        this.c = traceTarget;
        this.i = name;
        this.k = runner;
        this.l = outcomes;
        this.m = observer;
        this.n = completion;
    }
}

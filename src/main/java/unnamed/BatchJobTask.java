package unnamed;

import java.util.List;

// Runs one batch job's per-item work over its items, one after the other through the job (as
// BatchJobCallable does for face embedding, detection and labeling), then refreshes the media of
// the job's type. kind picks the work: 0 face blur detection, 1 media thumbnailing, 2 face
// thumbnailing, 3 media blur detection. A failed item is logged by its step.
public final class BatchJobTask implements AsyncCallable {
    private final int kind;
    public final Job job;
    public final List items;
    // The object that does one item's work (the blur-detecting components, the thumbnail fetcher,
    // the face thumbnailing job or the blur detection processor).
    public final Object worker;
    public final Executor2 executor;
    // The components that log each item's result and refresh the media afterwards.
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
        items.size();
        AsyncFunction step = new AsyncFunction() {
            @Override
            public ListenableFuture apply(Object item) throws Exception {
                return process(item);
            }
        };
        ListenableFuture all = MediaUtils2.chainAll(items, step, job, executor);
        ListenableFuture refreshed = MediaUtils.refreshMediaAfter(all, jobType(), components);
        Logger.logCompletion(refreshed, "HorizontalBatchJobGraphModule: completed %s batch", jobType().name());
        return refreshed;
    }

    private JobType jobType() {
        switch (kind) {
            case 0:
                return JobType.FACE_BLUR_DETECTION_JOB;
            case 1:
                return JobType.THUMBNAIL_JOB;
            case 2:
                return JobType.FACE_THUMBNAILING_JOB;
            default:
                return JobType.BLUR_DETECTION_JOB;
        }
    }

    private ListenableFuture process(Object item) throws Exception {
        switch (kind) {
            case 0:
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

/*
 * Builds the thumbnail for one person. It queries filters by the person's key, continues with a
 * kind-7 BatchJobCallback that processes the matching clip's face, and logs failures with the
 * person id. Any failure then goes to the kind-8 step, which saves the person as failed.
 */
package unnamed;

public final class FaceThumbnailingJob {
    private final FilterQueryHelper thumbnailSource;
    public final ResourceHub jobGraph;
    public final PersonHelper personHelper;
    public final JobDependencies dependencies;
    public final long timeoutMs;
    private final JobExecutor executor;

    public FaceThumbnailingJob(FilterQueryHelper thumbnailSource, ResourceHub jobGraph, PersonHelper personHelper, JobDependencies dependencies, long timeoutMs, JobExecutor executor) {
        this.thumbnailSource = thumbnailSource;
        this.jobGraph = jobGraph;
        this.personHelper = personHelper;
        this.dependencies = dependencies;
        this.timeoutMs = timeoutMs;
        this.executor = executor;
    }

    public final ListenableFuture generateThumbnail(PersonRecord person) {
        ScopedCloser closer = Checks.openScope(85, "Thumbnail person");
        ListenableFuture catching;
        try {
            ListenableFuture future = this.thumbnailSource.queryFilters(BlobSet.of(person.key));
            BatchJobCallback transform = new BatchJobCallback(this, person, 7);
            JobExecutor executor = this.executor;
            ListenableFuture transformed = Checks.transformAsync(future, transform, executor);
            ErrorLogger.logFailure(transformed, "FaceThumbnailingJob: Failed to generate thumbnail for person (id=%d)", person.personId.get());
            // Because every Throwable is caught, the returned future fails only if the failed-row
            // save itself fails.
            catching = Checks.catchingAsync(transformed, Throwable.class, new BatchJobCallback(this, person, 8), executor);
            // The scope is tied to the returned future; on a throw it is closed, with any close
            // error suppressed.
            closer.attach(catching);
        } catch (Throwable leaf) {
            try {
                closer.close();
            } catch (Throwable leak) {
                leaf.addSuppressed(leak);
            }

            throw leaf;
        }
        closer.close();
        return catching;
    }
}

package unnamed;

import java.util.function.Function;

// Builds one face-clustering run over a batch of faces: the faces and the run's tag; build() gives
// the job, which hands the batch to the clustering runner it was made with.
public final class FaceClusterJobBuilder {
    private final Function<FaceClusterJobBuilder, ListenableFuture> runner;
    private BlobSet blobs;
    public Object tag;

    public FaceClusterJobBuilder(Function<FaceClusterJobBuilder, ListenableFuture> runner) {
        this.runner = runner;
    }

    public FaceClusterJobBuilder blobs(BlobSet blobs) {
        this.blobs = blobs;
        return this;
    }

    public BlobSet blobs() {
        return blobs;
    }

    public JobRequest build() {
        ComponentLifecycle.requireSet(blobs, BlobSet.class);
        ComponentLifecycle.requireSet(tag, Object.class);
        FaceClusterJobBuilder run = this;
        return new JobRequest() {
            @Override
            public ListenableFuture call() {
                return runner.apply(run);
            }
        };
    }
}

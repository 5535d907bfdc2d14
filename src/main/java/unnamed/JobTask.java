package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * One async step whose operands depend on the kind. Written: 11 (first a FolderSourceFactory,
 * second a FolderRequest: the per-request loader resolves the folder from the default folder load),
 * 12 (first a MediaLoader, second a document Uri: the Uri is mapped to its MediaStore Uri and
 * resolved as a content Uri), 10 (first a FolderRepository, second a FolderRequest: the device
 * folders, read from MediaStore), 5 (first an AsyncFunction, second the item it runs on). The other
 * kinds that callers build (2, 4, 14, 15) are not written yet.
 */
public final class JobTask implements AsyncCallable, AsyncFunction {
    private final int kind;
    private final Object first;
    private final Object second;

    public JobTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public JobTask(Object first, Object second, int kind, Object marker) {
        this(first, second, kind);
    }

    // As a chained step (kind 0: once the step before is done, the job function runs on the job).
    @Override
    public ListenableFuture apply(Object previous) {
        return call();
    }

    @Override
    public ListenableFuture call() {
        switch (kind) {
            case 0:
                return ((JobFunction) first).apply((Job) second);
            case 5:
                // One item of a batch (MediaUtils2.chainAll): the batch's step runs on the item.
                return ((AsyncFunction) first).computeStep(second);
            case 10: {
                FolderRepository repository = (FolderRepository) first;
                return Futures.submit(() -> new FolderBucketGrouper(repository).apply(DeviceFolders.read(repository.context)),
                        repository.ioExecutor);
            }
            case 11:
                return ((FolderSourceFactory) first).folderRepository.resolveFolder((FolderRequest) second);
            case 12: {
                MediaLoader loader = (MediaLoader) first;
                // Throws for a document the MediaStore does not index; the caller maps that to
                // an empty result.
                Uri mediaUri = MediaStore.getMediaUri(loader.context, (Uri) second);
                if (mediaUri == null) {
                    throw new IllegalArgumentException("No MediaStore uri for " + second);
                }
                return FutureWrapper.wrap(loader.copier.copyFrom(mediaUri))
                        .transform(new ThumbnailTask(loader, 16), DirectExecutor.INSTANCE);
            }
            default:
                throw new UnsupportedOperationException("JobTask kind " + kind + " is not written");
        }
    }
}

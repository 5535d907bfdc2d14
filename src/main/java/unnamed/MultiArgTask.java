package unnamed;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

// Copies one media file into a folder by downloading it there (kind 5: the file operation path
// used when moving in place is not possible); the future holds the new copy, if any.
public final class MultiArgTask implements AsyncCallable {
    private final Object helper;
    private final Object abortSignal;
    private final Object mediaFile;
    private final Object folderPath;
    private final int kind;

    public MultiArgTask(Object helper, Object abortSignal, Object mediaFile, Object folderPath, int kind, byte[] marker) {
        this.helper = helper;
        this.abortSignal = abortSignal;
        this.mediaFile = mediaFile;
        this.folderPath = folderPath;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        SortOptions file = (SortOptions) mediaFile;
        if (((AtomicBoolean) abortSignal).get()) {
            return Futures.immediateFuture(Optional.empty());
        }
        Optional path = MediaFilePath.parse(file.path, file.name);
        if (path.isEmpty()) {
            return Futures.immediateFailedFuture(new IllegalArgumentException("Invalid media file path: " + file.path));
        }
        MediaFileStore store = ((FileOperationManager) helper).fileOperations;
        return store.startDownload(file, (MediaFilePath) path.get(), (String) folderPath, (AtomicBoolean) abortSignal);
    }
}

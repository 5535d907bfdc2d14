/*
 * An async fallback that runs after a failure. It ignores the failure value and asks the store to
 * download the media file into the folder, sharing the caller's abort flag so the download can be
 * stopped.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

// When copying a media file on its volume fails, downloads it into the folder instead (kind 0).
public final class DownloadFallbackFunction implements AsyncFunction {
    private final MediaFileStore store;
    private final SortOptions mediaFile;
    private final Optional mediaFilePath;
    private final String folderPath;
    private final AtomicBoolean abortSignal;
    private final int kind;

    public DownloadFallbackFunction(MediaFileStore store, SortOptions mediaFile, Optional mediaFilePath, String folderPath, AtomicBoolean abortSignal, int kind) {
        this.store = store;
        this.mediaFile = mediaFile;
        this.mediaFilePath = mediaFilePath;
        this.folderPath = folderPath;
        this.abortSignal = abortSignal;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object failure) {
        // mediaFilePath must hold a value; Optional.get on an empty one throws
        // NoSuchElementException and no download starts.
        return store.startDownload(mediaFile, (MediaFilePath) mediaFilePath.get(), folderPath, abortSignal);
    }
}

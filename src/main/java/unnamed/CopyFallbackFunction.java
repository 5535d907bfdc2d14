/*
 * Used as the failure fallback of a move: apply receives the move's error and returns a chain of
 * three steps. The copy runs blocking on the store's I/O executor; the MediaStore update and the
 * reload are chained on the direct executor, so each runs on the thread that completed the step
 * before it. A failure in any step fails the returned future, and the later steps do not run.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;

import j$.util.Optional;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

// When moving a media file by rename fails, copies its bytes into the destination instead, removes
// the original, points the MediaStore row at the new path and loads the moved item.
public final class CopyFallbackFunction implements AsyncFunction {
    private final MediaFileStore store;
    private final SortOptions source;
    private final File sourceFile;
    private final File destinationFile;
    private final File parentFile;
    private final Optional writableUri;

    public CopyFallbackFunction(MediaFileStore store, SortOptions source, File sourceFile, File destinationFile, File parentFile, Optional writableUri) {
        this.store = store;
        this.source = source;
        this.sourceFile = sourceFile;
        this.destinationFile = destinationFile;
        this.parentFile = parentFile;
        this.writableUri = writableUri;
    }

    @Override
    public ListenableFuture apply(Object error) {
        Logger.warn((Throwable) error, "Move of %s failed, copying it instead", sourceFile.getAbsolutePath());
        // The URI is read before any work is scheduled, so an empty Optional makes apply throw at
        // once rather than fail the returned future.
        Uri uri = (Uri) writableUri.get();
        FutureWrapper copied = Checks.submit(() -> {
            // The folder is created only when it is missing; if mkdirs fails, the copy future
            // fails with this IOException and nothing is copied.
            if (!parentFile.exists() && !parentFile.mkdirs()) {
                throw new java.io.IOException("Could not create destination folder.");
            }
            // A file that was already at the destination is not the copy's: it stays.
            boolean destinationExisted = destinationFile.exists();
            try {
                // Without REPLACE_EXISTING, a file already at the destination makes Files.copy
                // throw FileAlreadyExistsException, so an existing file is never overwritten.
                Files.copy(sourceFile.toPath(), destinationFile.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
            } catch (java.io.IOException e) {
                // Only a partial file that this copy created is removed; an earlier file at that
                // path is left as it was.
                if (!destinationExisted) {
                    destinationFile.delete();
                }
                throw e;
            }
            // A failed delete only logs a warning: the copy still counts as the move, so the
            // original stays on disk next to the new file.
            if (!sourceFile.delete()) {
                Logger.warn("Copied %s but could not delete the original", sourceFile.getAbsolutePath());
            }
            return destinationFile;
        }, store.ioExecutor);
        return copied.transformAsync((java.util.function.Function) file -> {
            ContentValues values = new ContentValues();
            // The row's _data column is set to the new absolute path, so the same URI now points
            // at the moved file.
            values.put("_data", destinationFile.getAbsolutePath());
            return store.taskScheduler.updateAsync(uri, values);
        }, DirectExecutor.INSTANCE).transformAsync((java.util.function.Function) rows -> store.loadUri(source, uri), DirectExecutor.INSTANCE);
    }
}

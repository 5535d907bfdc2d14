/*
 * Holds the sources, copier, loader and executors used to place media files in a folder. moveFile
 * moves one file, trying an atomic move first with a plain move as fallback, and moveBack runs it
 * on the io executor. copyMediaFile and loadUri hand work to a task or callback; startDownload
 * fetches an item's original into the target folder and continues with a ComposedAsyncFunction.
 * All of these return futures. g and mediaSource hold the same object.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.nio.file.Files;
import j$.nio.file.Path;
import j$.nio.file.StandardCopyOption;
import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaFileStore
{
    // Falls back to a plain move when an atomic move is not supported; a failed move removes a target
    // that did not exist before the move.
    public static void moveFile(File fromFile, File toFile)
    throws IOException
    {
        // Both files are converted through their absolute paths into the desugared Path type that
        // Files.move takes.
        Path from = Path.of(fromFile.getAbsolutePath());
        Path to = Path.of(toFile.getAbsolutePath());
        // Existence is checked before the move, so cleanup deletes only a target this call could
        // have created; a target that already existed is left alone.
        boolean targetExisted = toFile.exists();
        try
        {
            Files.move(from, to, StandardCopyOption.ATOMIC_MOVE);
        }
        catch (AtomicMoveNotSupportedException e)
        {
            try
            {
                Files.move(from, to);
            }
            catch (Exception f)
            {
                // Deletes whatever reached a target that did not exist before, then rethrows the
                // move error. The delete result is ignored, so the move error is always the one
                // propagated.
                if (!targetExisted)
                {
                    toFile.delete();
                }
                throw f;
            }
        }
        catch (Exception f)
        {
            // Handles any other failure of the atomic move; a failure of the plain fallback is
            // handled in the inner catch and does not reach this one.
            if (!targetExisted)
            {
                toFile.delete();
            }
            throw f;
        }
    }

    public final Executor2 ioExecutor;
    public final BuildTypeFlags fileFlags;
    public final FileCopier fileCopier;
    public final RegionDecoderPool mediaSource, cacheSource;
    public final MediaStoreRepository thumbnailSource;
    public final Context context;
    public final FlagStore queueSource;
    public final AsyncContentResolver taskScheduler;
    private final MediaLoader downloadLimiter;
    private final StreamFactory eventLogger;
    // The media table's queries (the media source under the name the copy steps read).
    public final RegionDecoderPool g;

    public MediaFileStore(MediaStoreRepository thumbnailSource,
                          RegionDecoderPool mediaSource,
                          Context context,
                          FileCopier fileCopier,
                          MediaLoader downloadLimiter,
                          RegionDecoderPool cacheSource,
                          FlagStore queueSource,
                          StreamFactory dataSource,
                          AsyncContentResolver taskScheduler,
                          Executor2 ioExecutor,
                          BuildTypeFlags fileFlags)
    {
        this.thumbnailSource = thumbnailSource;
        this.mediaSource = mediaSource;
        this.context = context;
        this.fileCopier = fileCopier;
        this.downloadLimiter = downloadLimiter;
        this.cacheSource = cacheSource;
        this.queueSource = queueSource;
        this.eventLogger = dataSource;
        this.taskScheduler = taskScheduler;
        this.ioExecutor = ioExecutor;
        this.fileFlags = fileFlags;
        this.g = mediaSource;
    }

    public final ListenableFuture copyMediaFile(SortOptions mediaFile,
                                                File stagingFile,
                                                File dstFile,
                                                File backupFile,
                                                Uri uri)
    {
        // BatchJobCallable of kind 1 gets the backup, staging and destination files along with the
        // uri and the item, and is submitted to the io executor.
        return Checks.submitAsync(new BatchJobCallable(this, backupFile, stagingFile, dstFile, uri, mediaFile, 1), ioExecutor);
    }

    public final ListenableFuture startDownload(SortOptions mediaFile,
                                                MediaFilePath srcFile,
                                                String dstFolder,
                                                AtomicBoolean abortSignal)
    {
        // The download goes to the destination folder under the source file name, passed as an
        // absolute path; it requests the item's original edit and passes the shared abort flag on
        // to the loader.
        File file = new File(dstFolder, srcFile.fileName);
        ListenableFuture result = downloadLimiter.download(Optional.of(mediaFile),
                file.getAbsolutePath(),
                new DownloadRequest(eventLogger, mediaFile, srcFile.descriptor()),
                EditType.ORIGINAL,
                abortSignal
                );
        // After the download, ComposedAsyncFunction of kind 11 gets this store, the item and the
        // abort flag, and runs on the io executor.
        return Checks.transformAsync(
                result,
                new ComposedAsyncFunction((Object) this, (Object) mediaFile, (Object) abortSignal, 11),
                ioExecutor);
    }

    // Moves a file back into a folder (under its own name) on the io executor, as a failed move is
    // undone.
    public final ListenableFuture moveBack(File file, File folder)
    {
        // The lambda returns null, so the future's value carries nothing; only completion or
        // failure matters to callers.
        return Futures.submit(() -> {
            moveFile(file, new File(folder, file.getName()));
            return null;
        }, ioExecutor);
    }

    public final ListenableFuture loadUri(SortOptions mediaFile, Uri uri)
    {
        // The id given to loadById is the item's fileSizeBytes field; the lookup result and the
        // uri then go to BatchJobCallback of kind 10 on the direct executor.
        return Checks.transformAsync(mediaSource.loadById(mediaFile.fileSizeBytes), new BatchJobCallback(this, uri, 10), DirectExecutor.INSTANCE);
    }
}

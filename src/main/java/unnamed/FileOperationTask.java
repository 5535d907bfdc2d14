/*
 * Handles one media item of a batch and returns a future for its result code; it returns a skipped
 * result at once if the shared cancel flag is set. When the flag in helper.flags is off or
 * allowMove is false, it submits a MultiArgTask and, for a move not yet cancelled, chains a
 * BatchJobCallback of kind 12. Otherwise it goes through MediaFileStore: an item already in the
 * target folder is loaded by uri, and an item with bit 0x2 on the same volume is copied, falling
 * back to a download on FileCopyException. Anything else is downloaded. Either way, the future
 * then passes through ErrorMapper and a catch-all SwitchTask.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FileOperationTask implements EventProducer
{
    public final SortOptions mediaItem;
    public final String folderPath;
    public final AtomicBoolean cancelled;
    public final FileOperationManager helper;
    public final boolean allowMove;
    public final Runnable onComplete;

    public FileOperationTask(FileOperationManager helper,
            SortOptions mediaItem,
            String folderPath,
            boolean allowMove,
            Runnable onComplete,
            AtomicBoolean cancelled)
    {
        this.helper = helper;
        this.mediaItem = mediaItem;
        this.folderPath = folderPath;
        this.allowMove = allowMove;
        this.onComplete = onComplete;
        this.cancelled = cancelled;
    }

    @Override
    public final Object call()
    {
        FileOperationManager helper = this.helper;
        SortOptions mediaFile = mediaItem;
        String folderPath = this.folderPath;
        boolean allowMove = this.allowMove;
        Runnable onDone = onComplete;
        AtomicBoolean abortSignal = cancelled;
        // Checked before the trace opens, so a cancelled batch does no work; the skipped code
        // comes back as an already finished future.
        if (abortSignal.get())
        {
            return Futures.immediateFuture(ResultCode.skipped());
        }
        // The section is closed on every exit. On success it is also attached to the returned
        // future; on a throw, any close error is added as suppressed and the original is rethrown.
        TraceScope beginSection = Checks.beginTrace(87, "FileOperationHelper");
        ListenableFuture ListenableFuture2;
        try
        {
            ListenableFuture localObject;
            boolean brManagerEnabled = helper.flags.isEnabled();

            ListenableFuture copyOrDownload;
            // Takes this path unless the flag is on and allowMove is true; for example, flag on
            // with allowMove false runs the MultiArgTask with no follow-up step.
            if (!brManagerEnabled || !allowMove)
            {
                MultiArgTask task = new MultiArgTask((Object) helper, (Object) abortSignal, (Object) mediaFile, (Object) folderPath, 5, (byte[]) null);
                ListenableFuture enableResult = Checks.submitAsync(task, helper.mainExecutor);
                // The cancel flag is read once, while the chain is built, so a cancel set after
                // this check does not remove the kind 12 step.
                if (allowMove && !abortSignal.get())
                {
                    BatchJobCallback batchFunction = new BatchJobCallback(helper, mediaFile, 12, null);
                    ListenableFuture listenableFuture = Checks.transformAsync(enableResult, batchFunction, helper.mainExecutor);
                    localObject = listenableFuture;
                }
                else
                {
                    localObject = enableResult;
                }
            }
            else
            {
                MediaFileStore mediaFileStore = helper.fileOperations;
                // A cancel seen here yields an empty Optional, not a failure.
                if (abortSignal.get())
                {
                    copyOrDownload = Futures.immediateFuture(Optional.empty());
                }
                else
                {
                    Optional folderPathOptional = FolderPath.parse(folderPath);
                    // Bad folder or file paths become failed futures rather than thrown
                    // exceptions, so they reach the catching step below like any other failure.
                    if (folderPathOptional.isEmpty())
                    {
                        String str = "Invalid folder path: ";
                        String valueOf = String.valueOf(folderPath);
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
                        copyOrDownload = Futures.immediateFailedFuture(illegalArgumentException);
                    }
                    else
                    {
                        Optional mediaFilePathOptional = MediaFilePath.parse(mediaFile.path, mediaFile.name);
                        if (mediaFilePathOptional.isEmpty())
                        {
                            String messageObj = "Invalid media file path: ";
                            String obj2 = String.valueOf(mediaFile.path);
                            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(obj2.length() != 0 ? messageObj.concat(obj2) : new String(messageObj));
                            copyOrDownload = Futures.immediateFailedFuture(illegalArgumentException);
                        }
                        else
                        {
                            Uri parse = Uri.parse(mediaFile.cacheKey);
                            // Staying in place needs a media id in the uri and a match on both
                            // volume and relative path; same volume with another relative path
                            // falls through to the copy test.
                            if (MediaUtils3.hasMediaId(parse) &&
                                    ((MediaFilePath) mediaFilePathOptional.get()).volume.equals(((FolderPath) folderPathOptional.get()).volume) &&
                                    ((MediaFilePath) mediaFilePathOptional.get()).relativePath.equals(((FolderPath) folderPathOptional.get()).relativePath)
                               )
                            {
                                // Already in the target folder: look the item up by its uri
                                copyOrDownload = mediaFileStore.mediaSource.loadByUri(parse);
                            }
                            else if ((mediaFile.bitField & 0x2) != 0 &&
                                    ((MediaFilePath) mediaFilePathOptional.get()).volume.equals(((FolderPath) folderPathOptional.get()).volume))
                            {
                                // The copy target joins the folder's full path and the file name
                                // as is, with no separator added.
                                FileCopier fileCopier = mediaFileStore.fileCopier;
                                String dstPath = String.valueOf(((FolderPath) folderPathOptional.get()).fullPath)
                                        .concat(((MediaFilePath) mediaFilePathOptional.get()).fileName);
                                ListenableFuture copyResult = fileCopier.copy(dstPath, ((MediaFilePath) mediaFilePathOptional.get()).descriptor());
                                ComposedAsyncFunction afterCopy = new ComposedAsyncFunction(mediaFileStore, mediaFile, mediaFilePathOptional.get(), 17);
                                // Only a FileCopyException, from the copy or from the after-copy
                                // step, switches to DownloadFallbackFunction; any other failure
                                // passes on.
                                copyOrDownload = Checks.catchingAsync(
                                        Checks.transformAsync(copyResult, afterCopy, DirectExecutor.INSTANCE),
                                        FileCopyException.class,
                                        new DownloadFallbackFunction(mediaFileStore, mediaFile, mediaFilePathOptional, folderPath, abortSignal, 0),
                                        DirectExecutor.INSTANCE);
                            }
                            else
                            {
                                copyOrDownload = mediaFileStore.startDownload(mediaFile, (MediaFilePath) mediaFilePathOptional.get(), folderPath, abortSignal);
                            }
                        }
                    }
                }
                localObject = copyOrDownload;
            }
            // ErrorMapper of kind 18 maps a successful value; any Exception failure from either
            // path is then handed to SwitchTask of kind 8 on the main executor.
            ListenableFuture listenableFuture = Checks.transform(localObject, new ErrorMapper(18), DirectExecutor.INSTANCE);
            ListenableFuture2 = Checks.catching(listenableFuture, Exception.class, new SwitchTask(abortSignal, mediaFile, 8, null), helper.mainExecutor);
            // onDone runs on the background executor after the item's future completes, and only
            // if the batch was not cancelled at this point.
            if (!abortSignal.get())
            {
                ListenableFuture2.addListener(TraceWrappers.wrap(onDone), helper.backgroundExecutor);
            }
            beginSection.attachToFuture(ListenableFuture2);
        }
        catch (Throwable th)
        {
            try
            {
                beginSection.close();
            }
            catch (Throwable th2)
            {
                th.addSuppressed(th2);
            }
            throw th;
        }
        beginSection.close();
        return ListenableFuture2;
    }
}

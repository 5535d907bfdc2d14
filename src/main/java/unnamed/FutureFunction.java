/*
 * Runs one of six asynchronous steps, chosen by the branch number fixed at construction, each
 * turning an input value into a ListenableFuture. Each constructor stores its five arguments in
 * the five generic fields in its own arrangement, and apply casts them back according to the
 * branch, so a constructor must be paired with the branches that read its layout. Branch 0 starts
 * a download, 1 reconciles MediaStore after a file move, 2 and 3 chain batch copy steps, 4 loads
 * an edited image, and the default either logs a backoff event or schedules a notification work
 * request.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import j$.time.Instant;
import j$.util.Optional;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FutureFunction implements AsyncFunction {
    private final int branchId;
    public final Object callback;
    public final Object handler;
    public final Object owner;
    public final Object params;
    public final Object source;

    /**
     * Layout read by branches 2 and 3: owner is the decoder pool whose secondary executor runs the
     * follow-up steps.
     */
    public FutureFunction(RegionDecoderPool regionDecoderPool, BatchDataSource copySource, FutureFunction copyTarget, Job copyListener, Runnable runnable, int i) {
        this.branchId = i;
        this.owner = regionDecoderPool;
        this.source = copySource;
        this.params = copyTarget;
        this.handler = copyListener;
        this.callback = runnable;
    }

    /**
     * Layout read by branch 0: handler is the store, and params must hold a present MediaFilePath.
     */
    public FutureFunction(MediaFileStore mediaFileStore, SortOptions sortOptions, Optional optional, String str, AtomicBoolean atomicBoolean, int i) {
        this.branchId = i;
        this.handler = mediaFileStore;
        this.source = sortOptions;
        this.params = optional;
        this.owner = str;
        this.callback = atomicBoolean;
    }

    /**
     * Layout read by branch 1: handler is the old document Uri, owner the target file and callback
     * the second file.
     */
    public FutureFunction(MediaFileStore mediaFileStore, Uri uri, SortOptions sortOptions, File file, File file2, int i) {
        this.branchId = i;
        this.source = mediaFileStore;
        this.handler = uri;
        this.params = sortOptions;
        this.owner = file;
        this.callback = file2;
    }

    /**
     * Layout read by branch 4, whose input is the edited image's URI string.
     */
    public FutureFunction(MediaLoader mediaLoader, Optional optional, ImageSource imageSource, EditType editType, Optional optional2, int i) {
        this.branchId = i;
        this.source = mediaLoader;
        this.owner = optional;
        this.params = imageSource;
        this.handler = editType;
        this.callback = optional2;
    }

    /**
     * Layout read by the default branch: callback is the channel id, and source, params and owner
     * are the title, text and ticker.
     */
    public FutureFunction(ContainerHolder containerHolder, String str, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i) {
        this.branchId = i;
        this.handler = containerHolder;
        this.callback = str;
        this.source = charSequence;
        this.params = charSequence2;
        this.owner = charSequence3;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = this.branchId;
        if (i != 0) {
            Object sourceArg = this.source;
            Object paramsArg = this.params;
            Object ownerArg = this.owner;
            Object handlerArg = this.handler;
            Object callbackArg = this.callback;
            switch (i) {
                case 1:
                    Uri uri = (Uri) obj;
                    MediaFileStore mediaFileStore = (MediaFileStore) sourceArg;
                    // From API 29 (Q), the moved document's Uri is mapped to its MediaStore Uri,
                    // and a null mapping fails the future rather than continuing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Uri mediaUri = MediaStore.getMediaUri(mediaFileStore.context, uri);
                        if (mediaUri == null) {
                            return Futures.failed(new IllegalStateException("MediaStore URI of moved document should not be null"));
                        }
                        ListenableFuture cleanup;
                        // Only on API 29 itself is the old entry deleted, and only when its id
                        // differs from the new one. For example, old and new ids of 42 skip the
                        // delete. Higher levels need no cleanup.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            Optional newId = MediaUtils3.parseMediaId(mediaUri);
                            Optional oldId = MediaUtils3.parseMediaId((Uri) handlerArg);
                            if (newId.isPresent() && oldId.isPresent() && ((Long) newId.get()).equals(oldId.get())) {
                                cleanup = ImmediateFuture.NULL;
                            } else {
                                cleanup = mediaFileStore.taskScheduler.deleteAsync((Uri) handlerArg, null);
                            }
                        } else {
                            cleanup = ImmediateFuture.NULL;
                        }
                        return Checks.fluent(cleanup).transform(new FolderTask(sourceArg, paramsArg, (Object) mediaUri, 7, (char[]) null), DirectExecutor.INSTANCE).transformAsync(new ComposedAsyncFunction(mediaFileStore, paramsArg, mediaUri, 14), DirectExecutor.INSTANCE);
                    }
                    // Below API 29, the old entry's _data column is updated to the new file's
                    // absolute path. Failures are handled by variant 15 on the I/O executor before
                    // variant 16 runs.
                    File file = (File) ownerArg;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_data", file.getAbsolutePath());
                    return FutureWrapper.from(mediaFileStore.taskScheduler.updateAsync((Uri) handlerArg, contentValues)).catchingAsync(Exception.class, new ComposedAsyncFunction(sourceArg, ownerArg, callbackArg, 15), mediaFileStore.ioExecutor).transformAsync(new ComposedAsyncFunction(mediaFileStore, paramsArg, handlerArg, 16), DirectExecutor.INSTANCE);
                case 2:
                    List list = (List) obj;
                    // An empty list completes at once with that same list, without running the
                    // copy chain.
                    if (list.isEmpty()) {
                        return Futures.immediateFuture(list);
                    }
                    return Checks.transform(((RegionDecoderPool) this.owner).chainTwoSteps((BatchDataSource) sourceArg, (FutureFunction) paramsArg, (Job) handlerArg, (Runnable) callbackArg), new MediaCopier(list, 0), (Executor) ((RegionDecoderPool) this.owner).secondary);
                case 3:
                    // The Boolean input is unboxed, so null throws. False completes at once with
                    // DiscoveryConfigs.EMPTY and loads nothing.
                    if ((Boolean) obj) {
                        return Checks.transformAsync(((BatchDataSource) sourceArg).load(), new MediaTransferTask(this.owner, paramsArg, handlerArg, callbackArg, 4, (char[]) null), (Executor) ((RegionDecoderPool) this.owner).secondary);
                    }
                    int marker = BlobSet.MARKER;
                    return Futures.immediateFuture(DiscoveryConfigs.EMPTY);
                case 4:
                    // The input string is parsed as the URI of the edited image. The two flags
                    // passed are true and false.
                    return ((MediaLoader) sourceArg).loadEdited((Optional) ownerArg, Uri.parse((String) obj), (ImageSource) paramsArg, true, false, (EditType) handlerArg, (Optional) callbackArg);
                default:
                    boolean booleanValue = (Boolean) obj;
                    // True logs a backoff event, only when a logger exists and logging is enabled.
                    // The log task is not awaited and only its failure is logged, and a random
                    // UUID is returned without scheduling anything.
                    if (booleanValue) {
                        Optional backoffLogger = (Optional) ((ContainerHolder) handlerArg).backoffLogger;
                        if (backoffLogger.isPresent()) {
                            BackoffLogger logger = (BackoffLogger) backoffLogger.get();
                            if (((BackoffSettings) logger.settings).isLoggingEnabled()) {
                                Logs.logOnFailure(Checks.submitAsync(new BackoffLogTask(logger, callbackArg, 9), logger.executor),
                                        "NotificationEventHandler: Failed to log notification backoff event");
                            }
                        }
                        return Futures.immediateFuture(UUID.randomUUID());
                    }
                    Object dataBuilder = ((ContainerHolder) handlerArg).dataBuilder;
                    // Notifications go out between 8:00 and 20:00; otherwise wait until 8:00.
                    long nowMillis = Instant.now().toEpochMilli();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(nowMillis);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    Delay delay;
                    // Whole hours are used and minutes are ignored. At 10:xx the delay is 0. At
                    // 5:45 it is 8 - 5 = 3 hours, landing at 8:45. At 21:xx it is 23 + 9 - 21 = 11
                    // hours, reaching 8:xx the next day, since the maximum HOUR_OF_DAY is 23.
                    if (hour >= 8 && hour < 20) {
                        delay = new Delay(0L, TimeUnit.HOURS);
                    } else {
                        long nowMillis2 = Instant.now().toEpochMilli();
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTimeInMillis(nowMillis2);
                        int hour2 = calendar2.get(Calendar.HOUR_OF_DAY);
                        if (hour2 < 8) {
                            delay = new Delay(8 - hour2, TimeUnit.HOURS);
                        } else {
                            long hours = calendar2.getMaximum(Calendar.HOUR_OF_DAY) + 9 - hour2;
                            delay = new Delay(hours, TimeUnit.HOURS);
                        }
                    }
                    // The unique work name is derived from the channel id, so repeated requests
                    // for one channel share one unique work entry.
                    String workName = (String) callbackArg + "1";
                    DataBuilder builder = new DataBuilder((byte[]) null, (byte[]) null, (char[]) null, (byte[]) null);
                    builder.putString("CHANNEL_ID", callbackArg);
                    builder.putInt("NOTIFICATION_ID", 1);
                    builder.putString("CONTENT_TITLE", ((CharSequence) sourceArg).toString());
                    builder.putString("CONTENT_TEXT", ((CharSequence) paramsArg).toString());
                    builder.putString("TICKER", ((CharSequence) ownerArg).toString());
                    builder.putInt("APP_OPEN_CLASS", 0);
                    WorkData data = builder.build();
                    WorkScheduler scheduler = (WorkScheduler) ((Provider) ((DataBuilder) dataBuilder).schedulerProvider).get();
                    WorkRequestBuilder request = WorkRequests.builder(NotificationWorker.class);
                    request.initialDelay = delay;
                    request.inputData = data;
                    request.setUniqueWork(new UniqueWork(workName, 1));
                    // The worker receives the notification's channel, fixed id 1, title, text and
                    // ticker as input data, and the returned future is the scheduler's enqueue
                    // result.
                    return scheduler.enqueue(request.build());
            }
        }
        ErrorMessageException error = (ErrorMessageException) obj;
        // Branch 0 starts the download entirely from the stored fields. The params Optional must
        // be present, or get() throws.
        return ((MediaFileStore) this.handler).startDownload((SortOptions) this.source, (MediaFilePath) ((Optional) this.params).get(), (String) this.owner, (AtomicBoolean) this.callback);
    }
}

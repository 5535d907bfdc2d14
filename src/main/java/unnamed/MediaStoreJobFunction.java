/*
 * An AsyncFunction whose behaviour is chosen by kind. apply switches on kind, casts the input and
 * the three stored objects to the types that case needs, and returns the next future in a chain: a
 * labeling or embedding result, a MediaStore query, insert or batch, a log write, sync jobs, a
 * sequenced update or a send. The fields first, second and third have no fixed meaning; each case
 * reads its own roles from them, and the constructor overloads fill them in different argument
 * orders. A constructor that does not match the kind makes apply fail on a cast.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import j$.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class MediaStoreJobFunction implements AsyncFunction {
    private final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MediaStoreJobFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ListenableFuture apply(Object object) throws Exception {
        switch (kind) {
            // Here second is the classifier handle and third the model. The label future is
            // returned unchanged after recordResult receives it, with code 144 and a message
            // formatted with the record's source id.
            case 0: {
                var third = this.third;
                var second = this.second;
                var record = (MediaRecord) object;
                var handle = (NativeClassifierHandle) second;
                var result = ((SortFoldersModel) third).labelImage(handle, record);
                MediaUtils.recordResult((AppComponents) first, result, 144, "HorizontalBatchJobGraphModule: image labeling failed for SystemMedia[%d]", (Long) record.sourceId.get());
                return result;
            }

            // Roles are swapped from case 0: second is the model and third the handle. Failures
            // are recorded with code 146.
            case 1: {
                var second = this.second;
                var third = this.third;
                var clip = (VideoClip) object;
                var handle = (NativeClassifierHandle) third;
                var result = ((SortFoldersModel) second).embedFace(handle, clip);
                MediaUtils.recordResult((AppComponents) first, result, 146, "HorizontalBatchJobGraphModule: face embedding failed for Face[%d]", (Long) clip.sourceId.get());
                return result;
            }

            case 2: {
                Void unused = (Void) object;
                var lazyCodec = MediaUtils3.lazyCodec;
                var third = (Uri) this.third;
                var uriString = third.toString();

                // Image and video item URIs are rewritten to the files collection by swapping only
                // the collection prefix, so the item id at the end is kept. An empty URI, or one
                // with any other prefix, is queried as is.
                Uri uri;
                if (!TextUtils.isEmpty(uriString)) {
                    if (uriString.startsWith("content://media/external/images/media/")) {
                        uri = Uri.parse(uriString.replace("content://media/external/images/media/", "content://media/external/file/"));
                    } else if (uriString.startsWith("content://media/external/video/media/")) {
                        uri = Uri.parse(uriString.replace("content://media/external/video/media/", "content://media/external/file/"));
                    } else {
                        uri = third;
                    }
                } else {
                    uri = third;
                }
                var sdkInt = Build.VERSION.SDK_INT;

                String[] projection;
                if (sdkInt < 29) {
                    projection = MetadataExtractor.legacyProjection;
                } else {
                    projection = MetadataExtractor.projection;
                }
                var metadataExtractor = (MetadataExtractor) first;
                var future = metadataExtractor.contentQuery.query(uri, projection, null, null, null);
                // The cursor mapper receives the original third URI, not the rewritten one,
                // together with second.
                var mathCallable = FunctionWrappers.wrapTransform((java.util.function.Function<Object, Object>) cursor -> new MediaMetadataMapper(third, second, 1).apply(null, cursor));
                return future.map(mathCallable, metadataExtractor.executor).toFuture();
            }

            case 3: {
                // The incoming list is not read. The query is built from the id list in second and
                // runs on the primary pool of third, and its result goes to MediaCopier together
                // with first.
                List list = (List) object;
                var query = RegionDecoderPool.selectByIdsQuery((List) second);
                var resolver = new ResultMapper2(4);
                var future = ((RegionDecoderPool) ((RegionDecoderPool) third).primary).queryOne(query, resolver);
                return FutureTransforms.transform(future, new MediaCopier(first, 9), DirectExecutor.INSTANCE);
            }

            case 4: {
                var success = (Boolean) object;

                // The input reports whether the existing entry was deleted. Only then is third's
                // ContentValues inserted at the URI held in first, using second's quinary
                // resolver.
                if (!success) {
                    return Futures.immediateFailedFuture(new IOException("Could not delete existing entry from MediaStore."));
                }

                var entry = (ContentValues) third;
                var uri = ((Optional) first).get();
                var resolver = ((AppComponents) second).quinary;
                return ((AsyncContentResolver) resolver).insertAsync((Uri) uri, entry);
            }

            case 5: {
                List list = (List) object;
                var media = MediaAction2.WRITE;
                FunctionFactory provider;
                // The action's ordinal picks the per-URI operation factory: 0 is refused, 1 and 2
                // use factories 19 and 20, and any other ordinal throws.
                var action = ((MediaAction2) third).ordinal();
                switch (action) {
                    case 0:
                        throw new IllegalArgumentException("MediaStoreUpdater: Cannot make batch for write operation.");
                    case 1:
                        provider = new FunctionFactory(19);
                        break;
                    case 2:
                        provider = new FunctionFactory(20);
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                var native$id = (List) first;
                var operationList = new ArrayList(((List) first).size());
                // One ContentProviderOperation is built for each entry of first, from the URI
                // parsed from its name, and the whole batch is applied in one call. The input list
                // is passed along with the batch result to DispatchFunction2.
                for (var nativeId : native$id) {
                    var uri = Uri.parse(((PermissionStateProto) nativeId).name);
                    operationList.add((ContentProviderOperation) provider.apply(uri));
                }
                var resolver = ((SourcePair) second).resolver;
                return Futures.transform(((AsyncContentResolver) resolver).applyBatchAsync(operationList), new DispatchFunction2(list, 16), DirectExecutor.INSTANCE);
            }

            case 6: {
                List list = (List) object;
                // Loads the records for the list in second from third, then hands the result to
                // DispatchFunction2 with first. The input list is not read.
                var source = (BackupStatusSource) this.third;
                var queryResult = source.load((List) second);
                var result = FutureTransforms.transform(queryResult, new DispatchFunction2(first, 18), DirectExecutor.INSTANCE);
                return result;
            }

            case 7: {
                var shouldLog = (Boolean) object;

                // A false input, or no logger selected for the request, ends with an immediate
                // null future, and nothing is logged.
                if (!shouldLog) {
                    return ImmediateFuture.NULL;
                }

                LoggerSelector logger = (LoggerSelector) first;
                LogRequest log = (LogRequest) third;
                EventLogger eventBuilder = logger.select(log);
                if (eventBuilder == null) {
                    return ImmediateFuture.NULL;
                }

                EventSponge sponge = (EventSponge) OptionalValue.fromNullable(null).or(new EventSpongeSupplier());
                LogPayload payload = (LogPayload) second;
                LogEventBuilder eventBuilder2 = eventBuilder.newEvent(payload.message, sponge);
                eventBuilder2.eventCode = payload.eventCode;

                // The source is set to null only when the event does not have one yet.
                if (!eventBuilder2.fields.hasSource()) {
                    eventBuilder2.setSource(null);
                }
                // logType 1 copies the request's account name, 2 clears it and falls through to
                // the break of case 2, and 3 leaves it as is. Any other value throws.
                switch (log.logType - 1) {
                    case 0:
                        eventBuilder2.setAccountName(log.accountName);
                        break;
                    case 1:
                        eventBuilder2.setAccountName(null);
                    case 2:
                        break;
                    default:
                        throw new IllegalArgumentException("Dropped logs must not be logged.");
                }
                return AtomicReferences.toFuture(eventBuilder2.log());
            }

            case 8: {
                List list = (List) object;
                var options = second;
                var info = (SyncOptions) options;
                List names;
                // Per-account options run one job per name in the input list. Otherwise a
                // one-element set holding an empty string yields a single job.
                if (info.perAccount) {
                    names = list;
                } else {
                    names = BlobSet.of("");
                }
                int count = BlobSet.count;
                var builder = new ImmutableListBuilder();
                for (Object item : names) {
                    String name = (String) item;
                    ToolbarNavigationCallback callback = SyncHooks.skipFilter;
                    // A registered skip filter can drop any name before its job starts.
                    if (callback != null && callback.shouldSkip((String) first, name)) {
                        continue;
                    }
                    var environment = (SyncEnvironment) this.third;
                    var processor = new SyncJob(environment, (String) first, name, info.force);
                    String userContext;
                    // The job's context string is either the stored preference under
                    // preferenceKey, defaulting to an empty string, or the name itself.
                    if (info.useStoredValue) {
                        userContext = SyncPreferences.get(environment.context).getString(info.preferenceKey, "");
                    } else {
                        userContext = name;
                    }
                    // Each name's chain is start, then the sync step, then the media transfer, all
                    // on the environment's executor. The resulting futures are collected into one
                    // list.
                    var nativeJob = processor.start(userContext);
                    var wrapped = FutureWrapper.of(nativeJob);
                    var stepFunction = new SyncStepFunction(processor, 8);
                    var completionFuture = FutureTransforms.transformAsync(wrapped, stepFunction, environment.executor());

                    var future = FutureTransforms.transformAsync(completionFuture, new MediaTransferTask(this.third, nativeJob, options, name, 11), environment.executor());
                    builder.add(future);
                }
                // The collected futures are joined, and the combine step runs on the environment's
                // executor.
                var gatherFuture = Futures.whenAllComplete(builder.build());
                var fallbackFunction = new CombineCallable(6);
                var executor = ((SyncEnvironment) this.third).executor();
                return gatherFuture.call(fallbackFunction, executor);
            }

            case 9: {
                var future = Futures.O((Future) second);
                var future2 = Futures.O((Future) first);

                // When the two futures compare equal after Futures.O, the input is returned at
                // once. Otherwise the sequencer step is chained after first on third's executor.
                if (future.equals(future2)) {
                    return Futures.immediateFuture(object);
                }

                var asyncFunction = FunctionWrappers.wrapAsyncFunction(new SequencerStepFunction(this.third, first, 0));
                var result = (UpdateSequencer) this.third;
                var future3 = FutureTransforms.transformAsync((ListenableFuture) first, asyncFunction, result.executor);

                // only waits until the lock is free
                synchronized (result.lock) {
                }
                return future3;
            }

            // Cases 10 and 11 both submit the function in second to a data store's sequencer, on
            // the executor in first. Case 10 holds the store directly in third; case 11 reaches it
            // through third's target.
            case 10:
                return ((DataStore) third).sequencer.submit((AsyncFunction) second, (Executor) first);

            case 11: {
                Void unused = (Void) object;
                var dataStore = (DataStore) ((ToolbarNavigationCallback) third).target;
                var function = (AsyncFunction) second;
                var executor = (Executor) first;
                return dataStore.sequencer.submit(function, executor);
            }

            // getClass serves only to throw on a null input. The fetch uses first as the stored
            // id, third as the auth context and second as the holder.
            case 12: {
                ((ClearcutEvent) object).getClass();
                var storedId = (String) first;
                var authContext = (AuthContext) this.third;
                return ((ContextHolder) second).fetch(storedId, authContext, true);
            }

            // Builds a request whose type is typeCode(6), setting bit 1 on the type and bit 2 on
            // the request. copyOnWrite is called first whenever a builder's instance is not
            // mutable.
            default: {
                var eventLog = (SendPolicy) object;
                MessageBuilder requestBuilder = RequestProto.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder typeBuilder = RequestTypeProto.DEFAULT_INSTANCE.createBuilder();
                if (!typeBuilder.instance.isMutable()) {
                    typeBuilder.copyOnWrite();
                }
                RequestTypeProto requestType = (RequestTypeProto) typeBuilder.instance;
                requestType.type = SyncPreferences.typeCode(6);
                requestType.bitField0_ |= 1;
                if (!requestBuilder.instance.isMutable()) {
                    requestBuilder.copyOnWrite();
                }
                RequestProto request = (RequestProto) requestBuilder.instance;
                RequestTypeProto builtType = (RequestTypeProto) typeBuilder.build();
                builtType.getClass();
                request.requestType = builtType;
                request.bitField0_ = 2 | request.bitField0_;
                var cmd = (SyncRequestClient) second;
                cmd.populate(requestBuilder);
                RequestContext context = cmd.context();
                var target = (SyncTarget) this.third;
                PreparedRequest prepared = RequestFactory.create(target, requestBuilder, context);
                var cameraId = (Map) first;
                // A request the policy rejects yields SendResult(false) without sending. An
                // allowed one yields SendResult(true) without sending when skipSend is set;
                // otherwise it yields the sender's result mapped by ResultFunction.
                if (eventLog.allows(cameraId, prepared)) {
                    if (cmd.skipSend.get()) {
                        return Futures.immediateFuture(new SendResult(true));
                    }
                    return Futures.transform(cmd.sender.get().send(target.accountId, prepared.payload), FunctionWrappers.wrapFunction(new ResultFunction(18)), DirectExecutor.INSTANCE);
                }
                return Futures.immediateFuture(new SendResult(false));
            }
        }
    }

    // The trailing array parameter only tells these constructor overloads apart.
    public MediaStoreJobFunction(Object second, Object first, Object third, int kind, byte[] marker) {
        // The first argument ends up in second and the second in first.
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The first argument goes to third and the third to first; second keeps its place.
     */
    public MediaStoreJobFunction(Object third, Object second, Object first, int kind, char[] marker) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Arguments land in second, third, first, so the last argument becomes first.
     */
    public MediaStoreJobFunction(Object second, Object third, Object first, int kind, short[] marker) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Typed form that stores the model in third and the handle in second, the roles case 0 reads.
     */
    public MediaStoreJobFunction(AppComponents first, SortFoldersModel third, NativeClassifierHandle second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}

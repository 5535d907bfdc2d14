/*
 * Runs one of several steps chosen by the case index. Case 0 writes a WorkState and case 1
 * serialized output into the workspec row with a given id. Case 2 starts a configuration update
 * and chains its follow-up work. Case 3 uploads through a BinderService, and other values send a
 * request through it. The three Object fields mean different things for each constructor, and
 * invoke casts them without checks, so the case index must match the constructor used.
 */
package unnamed;

import android.content.Intent;

import j$.util.Optional;

public final class WorkSpecUpdate
        implements DbStep {
    private final int caseIndex;
    public final Object operand;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object invoke(Object o) {

        switch (caseIndex) {
            case 2: {
                ConfigItem configItem = (ConfigItem) o;
                String string = (String) operand;
                ConfigurationUpdater updater = (ConfigurationUpdater) arg1;
                // A skipped key returns an immediately completed null and starts no update.
                if (updater.shouldSkip(string, configItem)) {
                    return ContextChecker.immediate(null);
                }
                ListenableFuture listenableFuture = updater.startUpdate(string, configItem);
                // The value is taken from the item only when valueCase is 2, otherwise it is 0; a
                // null item uses the updater's defaultValue.
                int n = (configItem != null ? ((configItem.valueCase == 2) ? ((Integer) configItem.value).intValue() : 0) : updater.defaultValue);
                ConfigUpdateTask task = new ConfigUpdateTask(
                        (UpdateCallback) arg2,
                        string,
                        n,
                        updater,
                        configItem,
                        1);

                ListenableFuture listenableFuture3 = Checks.transform(listenableFuture, new AccountSyncer(task, 9), updater.executor);
                // The combiner is built on the task's future alone, so the callable is chained
                // after it, on the direct executor.
                FutureCombiner sqlHelper = Checks.combineSuccessful(listenableFuture3);
                AccountWorkCallable callable = new AccountWorkCallable(updater, string, 5);

                DirectExecutor executor = DirectExecutor.INSTANCE;
                // The returned future waits for both the task future and the callable's future
                // before MultiTaskCallable runs.
                return Checks.combine(listenableFuture3, sqlHelper.callAsync(callable, executor))
                        .call(new MultiTaskCallable(listenableFuture3, 17), executor);


            }
            case 1 : {
                DbConnection db = (DbConnection) o;
                db.getClass();
                DbStatement stmt = db.prepare((String) operand);
                Object workSpecId = arg2;
                Object output = arg1;
                try {
                    // The output is serialized for placeholder 1, and the id binds to placeholder
                    // 2.
                    stmt.bindBlob(1, DataSerializer.toBytes((WorkData) output));
                    stmt.bindText(2, (String) workSpecId);
                    stmt.step();
                    VoidResult result = VoidResult.INSTANCE;
                    return result;
                } finally {
                    stmt.close();
                }
            }

            case 0: {
                DbConnection db = (DbConnection) o;
                db.getClass();
                DbStatement prepareStatement = db.prepare((String) operand);
                Object workSpecId = arg2;
                Object state = arg1;
                try {
                    // The WorkState is turned into its stored int before binding.
                    prepareStatement.bindLong(1, Utils.stateToInt((WorkState) state));
                    prepareStatement.bindText(2, (String) workSpecId);
                    prepareStatement.step();
                    // Returns the changed-row count, so 0 means no row had that id.
                    return ContextHelper.changedRowCount(db);
                } finally {
                    prepareStatement.close();
                }
            }
            case 3: {
                ClearcutEvent event = (ClearcutEvent) o;

                EventDetails details = event.details;
                BinderService service = (BinderService) operand;
                // The version is read on each call, so uploads use the provider's current value.
                String version = service.versionProvider.currentVersion();
                Uploader uploader = service.uploader;
                String clientId = service.clientId;
                // The upload gets the stored request context and media item plus the service's
                // version and client id, and returns the upload's future.
                ListenableFuture listenableFuture = uploader.upload((RequestContext) arg1, (JpegSegment) arg2, version, clientId);
                return listenableFuture;
            }

            default: {
                SyncRequest request = (SyncRequest) o;
                BinderService service = (BinderService) operand;
                // The holder's value is cast to Optional. When a source is present its fetch
                // result is transformed by a trace-carrying ExecutorBinding over the same service,
                // item and context.
                Optional optional = (Optional) ((ValueHolder) service.sourceHolder).value;
                if (optional.isPresent()) {
                    RequestSource source = (RequestSource) optional.get();
                    Intent intent = new Intent();
                    ListenableFuture listenableFuture = source.fetch();
                    ListenableFuture listenableFuture2 = Checks.transform(
                            listenableFuture,
                            TraceCarryingWrappers.wrap(new ExecutorBinding(service, (JpegSegment) arg2, (RequestContext) arg1)),
                            DirectExecutor.INSTANCE);

                    return listenableFuture2;
                }


                // Without a source the request is sent directly, with the service's default
                // request and the stored context.
                return service.send((JpegSegment) arg2, request, service.defaultRequest, (RequestContext) arg1);

            }


        }

    }


    public WorkSpecUpdate(WorkData output, String workSpecId, int caseIndex) {
        this.caseIndex = caseIndex;
        operand = "UPDATE workspec SET output=? WHERE id=?";
        arg1 = output;
        arg2 = workSpecId;
    }

    public WorkSpecUpdate(WorkState state, String workSpecId, int caseIndex) {
        this.caseIndex = caseIndex;
        operand = "UPDATE workspec SET state=? WHERE id=?";
        arg1 = state;
        arg2 = workSpecId;
    }

    /**
     * Builds the case-2 step: the key goes in operand, the updater in arg1 and the callback in
     * arg2.
     */
    public WorkSpecUpdate(ConfigurationUpdater obj, String key, UpdateCallback callback, int caseIndex) {
        this.caseIndex = caseIndex;
        arg1 = obj;
        operand = key;
        arg2 = callback;

    }

    public WorkSpecUpdate(BinderService binderService, RequestContext requestContext, JpegSegment mediaItem, int caseIndex) {
        this.caseIndex = caseIndex;
        operand = binderService;
        arg1 = requestContext;
        arg2 = mediaItem;
    }

    /**
     * Stores into the same fields as the constructor above, so only the parameter order differs.
     */
    public WorkSpecUpdate(BinderService binderService, JpegSegment mediaItem, RequestContext requestContext, int caseIndex) {
        this.caseIndex = caseIndex;
        operand = binderService;
        arg2 = mediaItem;
        arg1 = requestContext;
    }


}

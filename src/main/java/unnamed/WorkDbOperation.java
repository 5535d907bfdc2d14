/*
 * Runs one of many small operations chosen by the case index fixed at construction: workspec
 * statements keyed by a work-spec id, DAO inserts, configuration refreshes and updates,
 * package-replaced listener runs, and removal of a posted runnable. The constructors that take a
 * String target store a fixed SQL text in payload and the id in target, and their trailing array
 * or marker parameter only picks the overload. invoke casts its argument and both fields to the
 * types the chosen case needs, so an instance must be built for the case it is given. Case 12
 * builds case-13 instances, one per listener entry, to record each successful run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WorkDbOperation
        implements DbStep {
    /**
     * Picks the branch in invoke; 0 through 13 have their own cases and any other value falls to
     * the default branch.
     */
    private final int caseIndex;
    /**
     * Holds the work-spec id for the SQL constructors, and otherwise the object the chosen case
     * reads, such as a DAO, a map of listeners, a listener entry or a handler owner.
     */
    public final Object target;
    public final Object payload;

    /**
     * Pairs the run_attempt_count increment with the id in target; cases 0, 1, 4 and 5 pass both
     * to RequestHandler.
     */
    public WorkDbOperation(String target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
        this.target = target;
    }

    /**
     * payload and target as given (the package-replaced listener runner and its listener entry
     * for case 13); the marker only selects this overload.
     */
    public WorkDbOperation(Object payload, Object target, final int caseIndex, Object marker) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        // Every branch casts o and the fields without checking them, so a case index that does not
        // match the constructor fails with a ClassCastException.
        switch (caseIndex) {
            case 0: {
                final DbConnection db = (DbConnection) o;
                return RequestHandler.updateById((String) payload, (String) target, db);
            }
            case 1: {
                final DbConnection db = (DbConnection) o;
                return RequestHandler.updateById((String) payload, (String) target, db);
            }
            case 2: {
                final DbConnection db = (DbConnection) o;
                // getClass() throws NullPointerException when db is null, before any statement is
                // prepared.
                db.getClass();
                final DbStatement prepareStatement = db.prepare((String) payload);
                WorkState state = null;
                try {
                    prepareStatement.bindText(1, (String) target);
                    if (prepareStatement.step()) {
                        // Column 0 is read as a long and narrowed to int; an SQL NULL, like an
                        // empty result, leaves state null.
                        final Integer stateValue = prepareStatement.isNull(0) ? null : Integer.valueOf((int) prepareStatement.getLong(0));
                        if (stateValue != null) {
                            state = Utils.intToState(stateValue);
                        }
                    }
                } finally {
                    // Closing in finally releases the statement even when bind or step throws.
                    prepareStatement.close();
                }
                return state;
            }
            case 3: {
                final DbConnection db = (DbConnection) o;
                db.getClass();
                ((EntityDao) target).inserter.insert(db, payload);
                return VoidResult.INSTANCE;
            }
            case 4: {
                final DbConnection db = (DbConnection) o;
                return RequestHandler.executeById((String) payload, (String) target, db);
            }
            case 5: {
                final DbConnection db = (DbConnection) o;
                return RequestHandler.queryById((String) payload, (String) target, db);
            }
            case 6: {
                final DbConnection db = (DbConnection) o;
                db.getClass();
                ((RelationDao) target).inserter.insert(db, payload);
                return VoidResult.INSTANCE;
            }
            case 7: {
                final String key = (String) o;
                return TaskRunner2.dispatch((SqlHelper) payload, (ResourceRouter) target, key);
            }
            case 8: {
                final Void unused = (Void) o;
                // Refreshes the configuration named by target through the client from the
                // updater's provider, and returns the client's result.
                return ((ConfigClient) ((ConfigurationUpdater) payload).clientProvider.get()).refresh((String) target);
            }
            case 9: {
                final Void unused = (Void) o;
                // The span is opened before the client is fetched, so a failure in get() or
                // refresh() still ends it through the catch block.
                final ScopedCloser span = Checks.beginSpan(295, "Updating configurations", SpanOptions.DEFAULT);
                ListenableFuture future;
                try {
                    final ConfigClient client = (ConfigClient) ((ConfigurationUpdater) payload).clientProvider.get();
                    final String configName = ((ConfigItem) target).configName;
                    configName.getClass();
                    future = client.refresh(configName);
                    span.attach(future);
                } catch (Throwable e) {
                    // closes the span with the failure before rethrowing it
                    try {
                        throw e;
                    } finally {
                        CheckHelpers.finishClose(span, e);
                    }
                }
                // On success the span is finished once the future exists; the future may still be
                // pending, and attach ties it to the span.
                CheckHelpers.finishClose(span, null);
                return future;
            }
            case 10: {
                final ConfigItem configItem = (ConfigItem) o;
                final Object key = target;
                final ConfigurationUpdater binding = (ConfigurationUpdater) payload;
                final String configKey = (String) key;
                // A skipped key yields an immediate null. Otherwise the step gets a value that
                // comes from the item only when valueCase is 2 (value 7 gives 7). Any other case
                // gives 0, and a null item gives binding.defaultValue.
                return (binding.shouldSkip(configKey, configItem) ? ContextChecker.immediate(null) : Checks.transformAsync(binding.startUpdate(configKey, configItem), new AsyncStepAdapter(new ConfigUpdateStep(configItem, configKey, (configItem != null) ? ((configItem.valueCase == 2) ? ((int) configItem.value) : 0) : binding.defaultValue, binding), 16), binding.executor));
            }
            case 11: {
                final String key = (String) o;
                return TaskRunner2.dispatch((SqlHelper) payload, (ResourceRouter) target, key);
            }
            case 12: {
                final List keys = (List) o;
                // Throws NullPointerException for a null list before any listener is looked at.
                keys.getClass();
                // runs only the listeners whose keys are not in the given list
                final Iterable entries = ((Map) target).entrySet();
                final ArrayList pending = new ArrayList<>();
                for (final Object entry : entries) {
                    // contains uses equals on the map keys, so keys absent from the list go to
                    // pending and run; an empty list runs every entry.
                    if (!keys.contains(((Map.Entry) entry).getKey())) {
                        pending.add(entry);
                    }
                }
                final List futures = new ListCollector(null);
                final PackageReplacedListenerRunner runner = (PackageReplacedListenerRunner) payload;
                final Iterator iterator = pending.iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator.next();
                    final AccountWorkCallable work = new AccountWorkCallable(payload, entry, 8);
                    // Each pending listener runs on the background executor, and a failure is
                    // logged with its key.
                    final ListenableFuture run = Checks.submitAsync(work, runner.backgroundExecutor);
                    FutureLogging.logFailure(303, run, "Client StartupAfterPackageReplacedListener failed for key: %s",
                            new LogArgument(DataClassification.NO_USER_DATA, entry.getKey()));
                    final FutureCombiner combiner = Checks.combine(run);
                    final DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    final ListenableFuture completed = combiner.call(new ResultCallable(8), directExecutor);
                    // An Exception from the run is passed to the ValueFunction instead of failing
                    // this entry's chain, so the case-13 step below still receives a value.
                    final ListenableFuture recovered = Checks.catching(completed, Exception.class, new FunctionAdapter(new ValueFunction(16), 2), directExecutor);
                    // Payload comes first here, so case 13 sees the runner as payload and this
                    // entry as target; the transform then hands it the recovered value as a
                    // Boolean.
                    final WorkDbOperation recordRun = new WorkDbOperation(payload, entry, 13, null);
                    futures.add(Checks.transform(recovered, new AccountSyncer(recordRun, 18), runner.executor));
                }
                final List allFutures = CheckHelpers.readOnly(futures);
                // The combined future finishes after every per-entry future; with no pending
                // entries the list is empty.
                return Checks.combineList(allFutures).call(new MultiTaskCallable(allFutures, 19), runner.executor);
            }
            case 13: {
                final Boolean succeeded = (Boolean) o;
                // A null result throws NullPointerException here and is not treated as false.
                succeeded.getClass();
                if (succeeded) {
                    // records the successful run of this listener for the current version code
                    final String key = (String) ((Map.Entry) target).getKey();
                    key.getClass();
                    final PackageReplacedListenerRunner runner = (PackageReplacedListenerRunner) payload;
                    final AsyncDatabase database = runner.database();
                    // Values bind to the placeholders in the order they are added: the key for
                    // listener_key, then versionCode widened to long.
                    final AsyncContentResolver builder = new AsyncContentResolver((byte[]) null, (byte[]) null);
                    builder.appendString("INSERT INTO ListenerSuccessfulRuns (listener_key, version_code) VALUES (?, ?)");
                    builder.addString(key);
                    builder.addLong((long) runner.versionCode);
                    final ListenableFuture insert = database.executeUpdate(builder.snapshot());
                    insert.getClass();
                    return Checks.transform(insert, new AccountSyncer(new ValueFunction(17), 15), runner.executor);
                }
                // Without success nothing is written and the result is an immediately completed
                // false.
                return ContextChecker.immediate(false);
            }
            default: {
                final Throwable t = (Throwable) o;
                ((HandlerOwner) target).handler.removeCallbacks((Runnable) payload);

                return VoidResult.INSTANCE;
            }

        }

    }

    /**
     * Takes payload first; the byte array only selects this overload.
     */
    public WorkDbOperation(final Object payload, final Object target, final int caseIndex, final byte[] array) {
        super();
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.target = target;
    }
    /**
     * Sets state to 5, and stop_reason to 1 when state was 1 or to -256 otherwise, for the row
     * with the given id.
     */
    public WorkDbOperation(String target, final int caseIndex, final byte[] array) {
        this.caseIndex = caseIndex;
        this.payload = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
        this.target = target;
    }

    /**
     * Takes target first, the reverse of the byte-array constructor, so argument order decides
     * which field each value lands in.
     */
    public WorkDbOperation(final Object target, final Object payload, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Reads the state column that case 2 turns into a WorkState.
     */
    public WorkDbOperation(String target, final int caseIndex, final char[] array) {
        this.caseIndex = caseIndex;
        this.payload = "SELECT state FROM workspec WHERE id=?";
        this.target = target;
    }

    public WorkDbOperation(String target, final int caseIndex, final int[] array) {
        this.caseIndex = caseIndex;
        this.payload = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        this.target = target;
    }

    public WorkDbOperation(String target, final int caseIndex, final short[] array) {
        this.caseIndex = caseIndex;
        this.payload = "DELETE FROM worktag WHERE work_spec_id=?";
        this.target = target;
    }
}

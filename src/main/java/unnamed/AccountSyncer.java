/*
 * Collects many async steps of account syncing into one AsyncFunction. switchId picks the step,
 * and target is cast to whatever that step needs. Case 1 runs a traced store update and passes its
 * result to a new AccountSyncer in case 0. Case 0 sends each account to every registered
 * AccountHandler. Cases 2 and 3 decide on and start the account wipeout, and the default case
 * loads and syncs a keyed map through a SyncStore.
 */
package unnamed;

import j$.time.Instant;
import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several account sync steps, chosen by switchId.
public final class AccountSyncer implements AsyncFunction {
    private final int switchId;
    public final Object target;

    public AccountSyncer(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final ListenableFuture a(Object o) {
        switch (this.switchId) {
            case 0:
                // The input maps each AccountId to its AccountInfo, and each entry yields one
                // combined future; two accounts and three handlers give six handler futures in two
                // groups of three.
                final FlagMap flagMap = (FlagMap) o;
                final List arrayList = new ArrayList();
                Iterator it = flagMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    final AccountId accountId = (AccountId) entry.getKey();
                    AccountInfo accountInfo = (AccountInfo) entry.getValue();
                    AccountId forSyncType = AccountId.forSyncType(accountInfo.syncType);
                    BackoffPolicy backoffPolicy = accountInfo.backoff;
                    // A missing backoff falls back to BackoffPolicy.a, and a mode that Logging.p
                    // turns into 0 is replaced by 1, so the event never carries mode 0.
                    if (backoffPolicy == null) {
                        backoffPolicy = BackoffPolicy.a;
                    }
                    int mode = Logging.p(accountInfo.mode);
                    if (mode == 0) {
                        mode = 1;
                    }
                    final AccountResult accountResult = new AccountResult(accountId, new ClearcutEvent(forSyncType, backoffPolicy, mode).b);
                    AppComponents appComponents = (AppComponents) this.target;
                    // The handler set is fetched again from the quinary scope for each account.
                    final Set<AccountHandler> set = (Set) ((ExecutorScope) appComponents.quinary).a();
                    final int size = set.size();
                    final List arrayList2 = new ArrayList(size);
                    for (AccountHandler task : set) {
                        // A handler that throws before it returns a future is recorded as a failed
                        // future, so the remaining handlers still run and the group keeps one
                        // entry per handler.
                        try {
                            arrayList2.add(task.a(accountResult));
                        } catch (Exception e) {
                            arrayList2.add(Futures.failed(e));
                        }
                    }
                    // After this account's handler futures settle, CombineCallable with selector
                    // 18 gets them and the account result on the quaternary executor.
                    arrayList.add(Futures.allSettledList(arrayList2).b(Callables.b(new CombineCallable(this.target, (Object) arrayList2, (Object) accountResult, 18, (char[]) null)), (Executor) appComponents.quaternary));
                }
                // The per-account futures are collected, and SyncFunction(9) maps the list through
                // DirectExecutor.INSTANCE.
                return Futures.collectAll(arrayList).a(new SyncFunction(9), DirectExecutor.INSTANCE);
            case 1:
                // Here the target is a ProgressControls whose durationView is an
                // AsyncContentResolver; that resolver's secondary holds the AppComponents with the
                // store config and executors.
                Object controls = ((ProgressControls) this.target).durationView;
                BlobSet blobSet = (BlobSet) o;
                TraceScope traceScope = Checks.cw(247, "Sync Accounts");
                Object components = ((AsyncContentResolver) controls).secondary;
                FutureWrapper result;
                try {
                    Object storeConfig = ((AppComponents) components).secondary;
                    AccountDataProvider accountDataProvider = new AccountDataProvider(blobSet);
                    // One AtomicReference is shared by the update function and the later read
                    // function, so both work on the same holder.
                    AtomicReference atomicReference = new AtomicReference();
                    java.util.function.Function captureFunction = Callables.a(new CapturingFunction(accountDataProvider, atomicReference, 6));
                    Object executor = ((AppComponents) components).tertiary;
                    Object dataStore = ((StoreConfig) storeConfig).b;
                    AccountSyncStep syncStep = new AccountSyncStep(storeConfig, (Executor) executor, 0);
                    ListenableFuture updateFuture = ((DataStore) dataStore).b(captureFunction, syncStep);
                    StoreConfig config = (StoreConfig) storeConfig;
                    AccountSyncStep2 syncStep2 = new AccountSyncStep2(config, updateFuture);
                    java.util.function.Function readFunction = Callables.a(new AtomicReader(atomicReference, 16));
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    // The chain runs the store update, then syncStep2, then the read function,
                    // then case 0 of a new AccountSyncer over the AppComponents on the quaternary
                    // executor, and last SyncFunction(9).
                    result = FutureWrapper.g(FutureTransforms.h(syncStep2, readFunction, directExecutor)).i(new AccountSyncer(components, 0), (Executor) ((AppComponents) components).quaternary).h(new SyncFunction(9), directExecutor);
                    // The future is tied to the trace scope before the scope closes. On any
                    // throwable the scope is closed, any failure of close is added as suppressed
                    // and the original is rethrown, as try-with-resources would do.
                    traceScope.a(result);
                } catch (Throwable th) {
                    try {
                        traceScope.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                traceScope.close();
                return result;
            case 2:
                AccountEvent accountEvent = (AccountEvent) o;
                // Skips the wipeout when bit 0 of b is set and c lies within MAX_AGE_MILLIS of now
                // in either direction. A stamp 10 days old gives false; one 40 days old calls the
                // remover.
                if ((accountEvent.b & 1) != 0 && Math.abs(Instant.now().toEpochMilli() - accountEvent.c) < AccountWipeoutSynclet.MAX_AGE_MILLIS) {
                    return Futures.G(Boolean.valueOf(false));
                }
                return FutureTransforms.h(((AccountWipeoutSynclet) this.target).accountRemover.a(), Callables.a(new SyncFunction(11)), DirectExecutor.INSTANCE);
            case 3:
                // A false input ends here with null through Futures.G; only true starts
                // wipeoutAccounts.
                if (!((Boolean) o).booleanValue()) {
                    return Futures.G(null);
                }
                return ((AccountWipeoutSynclet) this.target).wipeoutAccounts();
            case 4:
                // Cases 4 and 11 share this body and pass the input on as a String key.
                return ((CallbackHolder) this.target).c((String) o);
            case 5:
                // Cases 5 to 10 pass the target, as a DbStep, and the input to ExecutorSupport.q;
                // AccountWorkCallable kind 6 reaches case 7 with a DbStepTask target.
                return ExecutorSupport.q((DbStep) this.target, o);
            case 6:
                return ExecutorSupport.q((DbStep) this.target, o);
            case 7:
                return ExecutorSupport.q((DbStep) this.target, o);
            case 8:
                return ExecutorSupport.q((DbStep) this.target, o);
            case 9:
                return ExecutorSupport.q((DbStep) this.target, o);
            case 10:
                return ExecutorSupport.q((DbStep) this.target, o);
            case 11:
                return ((CallbackHolder) this.target).c((String) o);
            case 12:
                // Cases 12 to 18 read TaskScheduler.j first, which makes the JVM initialize
                // TaskScheduler before the DbStep call.
                FlagStore queueSource = TaskScheduler.j;
                return ExecutorSupport.q((DbStep) this.target, o);
            case 13:
                FlagStore queueSource2 = TaskScheduler.j;
                return ExecutorSupport.q((DbStep) this.target, o);
            case 14:
                FlagStore queueSource3 = TaskScheduler.j;
                return ExecutorSupport.q((DbStep) this.target, o);
            case 15:
                FlagStore queueSource4 = TaskScheduler.j;
                return ExecutorSupport.q((DbStep) this.target, o);
            case 16:
                FlagStore queueSource5 = TaskScheduler.j;
                return ExecutorSupport.q((DbStep) this.target, o);
            case 17:
                FlagStore queueSource6 = TaskScheduler.j;
                return ExecutorSupport.q((DbStep) this.target, o);
            case 18:
                FlagStore queueSource7 = TaskScheduler.j;
                return ExecutorSupport.q((DbStep) this.target, o);
            case 19:
                LoggedRequest loggedRequest = (LoggedRequest) o;
                long nanoTime = System.nanoTime();
                EventBuilder eventBuilder = new EventBuilder();
                // The request is paired with the nanoTime read just before, and the built spec
                // goes through the EventClient held as the resolver's primary.
                eventBuilder.a = new TimedTask(loggedRequest, nanoTime, 0);
                eventBuilder.c = 6005;
                EventSpec eventSpec = eventBuilder.a();
                return ExecutorSupport.c(((EventClient) ((AsyncContentResolver) this.target).primary).f(eventSpec));
            default:
                Map map = (Map) o;
                Collection$_EL.stream(map.keySet()).map(new KeyMapper(13)).toArray();
                // An empty map returns SyncAccountsCommon.EMPTY without touching storage. Any
                // switchId outside 0 to 19 lands in this branch.
                if (map.isEmpty()) {
                    return Futures.G(SyncAccountsCommon.EMPTY);
                }
                Object storeTarget = this.target;
                Set keys = map.keySet();
                SyncStore syncStore = (SyncStore) storeTarget;
                SyncStorage storage = syncStore.e;
                // Keys load on the storage's c executor, and syncStore.h then builds the
                // scheduling future from that load.
                ListenableFuture loadFuture = Checks.ci(new KeyLoader(storage, keys), storage.c);
                ListenableFuture scheduledFuture = syncStore.h(loadFuture);
                // Once scheduledFuture is done, CombineCallable with selector 20 gets the load
                // future and the input map, and then EntryFunction runs over the map; both run on
                // the SyncStore's executor.
                CombineCallable combine = new CombineCallable(storeTarget, (Object) loadFuture, (Object) map, 20, (byte[]) null);
                ListeningScheduledExecutorService syncExecutor = syncStore.target;
                ListenableFuture combinedFuture = Checks.co(scheduledFuture, combine, syncExecutor);
                map.getClass();
                ListenableFuture syncFuture = Checks.cn(combinedFuture, new EntryFunction(map, 0), syncExecutor);
                // The sync future is registered on syncStore.c under its label before it is
                // returned.
                syncStore.c.b(syncFuture, "SyncManager: Syncing");
                return syncFuture;
        }
    }
}

/*
 * Collects about a dozen async account tasks into one AsyncCallable. kind picks the task, and data
 * and argument are cast to what that task expects. Tasks include submitting per-account directory
 * work, building a network metric report for a MetricRecorder, loading accounts, scheduling
 * periodic tasks with listener hooks, inline sync scheduling and running a bound Synclet. Some
 * kinds chain into others: kind 8 builds a kind 7 callable, and kind 6 feeds AccountSyncer case 7.
 */
package unnamed;

import androidx.work.WorkerParameters;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

// Runs one of several async account tasks, chosen by kind.
public final class AccountWorkCallable implements AsyncCallable {
    public final Object argument;
    public final Object data;
    private final int kind;

    /**
     * Takes argument before data. AccountSyncHandler passes the resolver as argument and the
     * AccountId as data for kind 0. The byte array is not stored.
     */
    public AccountWorkCallable(Object argument, Object data, int kind, byte[] bs) {
        this.kind = kind;
        this.argument = argument;
        this.data = data;
    }

    /**
     * Takes data before argument, the reverse of the other constructor. Kind 8 uses it so that the
     * PeriodicTask becomes data and the scheduler becomes argument, as kind 7 expects.
     */
    public AccountWorkCallable(Object data, Object arg, int kind) {
        this.kind = kind;
        this.data = data;
        this.argument = arg;
    }

    @Override
    public final ListenableFuture a() throws Exception {
        switch (this.kind) {
            case 0:
                // For account 42 the name is accounts/42 on a '/' separator, and one file task is
                // submitted per storage root; a Context secondary gives three tasks and anything
                // else gives none.
                String accountDirectoryName = AccountStorage.getAccountDirectoryName((AccountId) this.data);
                List arrayList = new ArrayList();
                AsyncContentResolver asyncContentResolver = (AsyncContentResolver) this.argument;
                Iterator it = AccountStorage.storageRoots(asyncContentResolver.secondary).iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    arrayList.add(asyncContentResolver.submitFileTask(new File(file, accountDirectoryName)));
                }
                // The collected results are mapped by SyncFunction(9).
                return Futures.collectAll(arrayList).a(new SyncFunction(9), DirectExecutor.INSTANCE);
            case 1:
                Object recorderObject = this.data;
                NetworkMetricRecorder recorder = (NetworkMetricRecorder) recorderObject;
                MetricProviders providers = recorder.c.a();
                MessageBuilder listBuilder = MetricList.a.l();
                // With no events the body is skipped and an empty list goes into the report.
                Iterator it2 = ((Iterable) this.argument).iterator();
                if (it2.hasNext()) {
                    NetworkEvent event = (NetworkEvent) it2.next();
                    MessageBuilder entryBuilder = MetricEntry.a.l();
                    int firstValue = event.d;
                    int secondValue = event.c;
                    long firstTime = event.b;
                    long secondTime = event.a;
                    int thirdValue = event.g;
                    if (!entryBuilder.b.D()) {
                        entryBuilder.s();
                    }
                    MetricEntry entry = (MetricEntry) entryBuilder.b;
                    entry.b |= 32;
                    entry.c = 0;
                    int statusValue = event.j;
                    MessageBuilder statusBuilder = MetricStatus.a.l();
                    int statusValue2 = event.j;
                    if (!statusBuilder.b.D()) {
                        statusBuilder.s();
                    }
                    MetricStatus status = (MetricStatus) statusBuilder.b;
                    status.b = 1 | status.b;
                    status.c = 0;
                    MetricStatus builtStatus = (MetricStatus) statusBuilder.p();
                    if (!entryBuilder.b.D()) {
                        entryBuilder.s();
                    }
                    GeneratedMessage message = entryBuilder.b;
                    MetricEntry entry2 = (MetricEntry) message;
                    builtStatus.getClass();
                    entry2.g = builtStatus;
                    entry2.b = 4194304 | entry2.b;
                    String text = event.h;
                    String text2 = event.f;
                    if (!Checks.by(null)) {
                        throw null;
                    }
                    if (!message.D()) {
                        entryBuilder.s();
                    }
                    MetricEntry entry3 = (MetricEntry) entryBuilder.b;
                    entry3.d = 0;
                    entry3.b |= 256;
                    MetricExtensionProvider provider = providers.a.a();
                    String text3 = event.e;
                    EventDetails details = event.i;
                    throw null;
                }
                MessageBuilder reportBuilder = MetricReport.a.l();
                if (!reportBuilder.b.D()) {
                    reportBuilder.s();
                }
                MetricReport report = (MetricReport) reportBuilder.b;
                MetricList metricList = (MetricList) listBuilder.p();
                metricList.getClass();
                report.h = metricList;
                report.b |= 32;
                MetricReport builtReport = (MetricReport) reportBuilder.p();
                // Reading the extension may throw; the failure is only logged, and recording still
                // goes ahead.
                try {
                    MetricExtension extension = ((NetworkMetricRecorder) recorderObject).b.a().extension;
                } catch (Exception e) {
                    Logging.an(MetricLoggers.a.c(), "Exception while getting network metric extension!", "com/google/android/libraries/performance/primes/metrics/network/NetworkMetricServiceImpl", "recordMetric", '\u00bf', "NetworkMetricServiceImpl.java", e);
                }
                MetricRecorder metricRecorder = recorder.a;
                MetricEventBuilder eventBuilder = MetricEvent.a();
                eventBuilder.f(builtReport);
                eventBuilder.b = null;
                // The event carries the built report, with b set to null, and metricRecorder.b's
                // result is returned.
                return metricRecorder.b(eventBuilder.a());
            case 2:
                Object input = this.argument;
                return ((AsyncFunction) this.data).a(input);
            case 3:
                KeyedRequest keyedRequest = (KeyedRequest) this.data;
                String requestKey = keyedRequest.a;
                AccountLoadContext callbackHolder = (AccountLoadContext) this.argument;
                // The key's index lookup feeds the flag check, whose e field picks the loader
                // call: c with the whole request payload, or b with that payload's c member.
                boolean ap = ((AccountLoadContext.KeyIndex) callbackHolder.e).ap(requestKey);
                ListenableFuture loadFuture;
                if (((AccountFlags) callbackHolder.d).f.c(ap).e) {
                    loadFuture = ((AccountLoader) ((ExecutorScope) callbackHolder.b).a()).c(keyedRequest.b);
                } else {
                    loadFuture = ((AccountLoader) ((ExecutorScope) callbackHolder.b).a()).b(keyedRequest.b.c);
                }
                Class<AccountLoadException> cls = AccountLoadException.class;
                // Either load future goes to Checks.cf together with AccountLoadException and a
                // FallbackFunction built on ExceptionMapper(10).
                return Checks.cf(loadFuture, cls, new FallbackFunction(new ExceptionMapper(10), 10), DirectExecutor.INSTANCE);
            case 4:
                Object session = this.argument;
                SessionManager sessionManager = ((AccountSession) session).q;
                // The session manager's c() future is chained to a ChainedCallable over the
                // session and data, with selector 4.
                return FutureTransforms.i(sessionManager.c(), Callables.c(new ChainedCallable(session, this.data, 4, null)), DirectExecutor.INSTANCE);
            case 5:
                return ((ConfigurationUpdater) this.data).i.g((String) this.argument);
            case 6:
                // Data is wrapped in a DbStepTask with selector 6, so AccountSyncer case 7 can
                // cast its target to DbStep.
                return Checks.cl((ListenableFuture) this.argument, new AccountSyncer(new DbStepTask(this.data, 6, (float[]) null), 7), DirectExecutor.INSTANCE);
            case 7:
                PeriodicTask periodicTask = (PeriodicTask) this.data;
                ListeningScheduledExecutorService scheduledExecutor = ((TaskScheduler) this.argument).c;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // The task's future goes to Futures.N with a span of 180 seconds and the
                // scheduler's executor, and the outcome is then mapped by SyncFunction(20).
                return FutureTransforms.h(Futures.N(periodicTask.a(), 180L, timeUnit, scheduledExecutor), Callables.a(new SyncFunction(20)), DirectExecutor.INSTANCE);
            case 8:
                Object entryObject = this.argument;
                String key = (String) ((Map.Entry) entryObject).getKey();
                // The entry value is a lazy scope whose a() yields the PeriodicTask; the getClass
                // calls throw a NullPointerException at once if a null comes back.
                Object value = ((ExecutorScope) ((Map.Entry) entryObject).getValue()).a();
                value.getClass();
                PeriodicTask task = (PeriodicTask) value;
                Object schedulerObject = this.data;
                TaskScheduler scheduler = (TaskScheduler) schedulerObject;
                Object listeners = scheduler.f.a();
                listeners.getClass();
                Iterable<TaskListener> iterable = (Iterable) listeners;
                // The capacity comes from Preconditions.ax over the listeners, and each listener
                // gets one ListenerTask carrying the key and selector 2.
                Collection collection = new ArrayList(Preconditions.ax(iterable));
                for (TaskListener listener : iterable) {
                    collection.add(new ListenerTask(listener, key, 2));
                }
                ItemSet listenerTasks = Checks.aI(collection);
                // The new callable uses the data-first constructor, so kind 7 sees the task as
                // data and this scheduler as argument.
                return scheduler.l.S(new AccountWorkCallable(task, schedulerObject, 7), listenerTasks);
            case 9:
                SyncStore syncStore = (SyncStore) this.data;
                // syncStore.g names both a field holding a delay future and a method; the field's
                // value is read and passed to the method together with the argument future.
                Long delayValue = (Long) Futures.O(syncStore.g);
                ListenableFuture future = syncStore.g((ListenableFuture) this.argument, delayValue.longValue());
                syncStore.c.b(future, "SyncManager: Scheduling inline");
                // A DispatchRunnable2 over the future is passed to the future's c() with the
                // SyncStore's executor, after the future is registered under its label.
                future.c(new DispatchRunnable2(future, 2), syncStore.target);
                return future;
            case 10:
                SyncKey syncKey = (SyncKey) this.argument;
                // The key's b.b() call comes before any binding check.
                syncKey.b.b();
                SyncletBinding binding = (SyncletBinding) this.data;
                boolean enabled = binding.a;
                // Both checks test the same enabled flag.
                Checks.bo(enabled, "Synclet binding must be enabled to have a Synclet");
                Checks.bo(enabled, "Synclet binding must be enabled to have a SyncletProvider");
                ExecutorScope lazyValue3 = binding.b;
                lazyValue3.getClass();
                Synclet synclet = (Synclet) lazyValue3.a();
                synclet.getClass();
                // The lazy scope yields the Synclet, and its b() is the result;
                // AccountWipeoutSynclet.b() is one such Synclet.
                return synclet.b();
            default:
                // Any kind above 10 lands here, and the worker's UUID is passed to the
                // SyncLogger's d.h.
                UUID uuid = ((WorkerParameters) this.data).a;
                return ((SyncLogger) this.argument).d.h(uuid);
        }
    }
}

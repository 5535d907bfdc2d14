/*
 * Four constructors fill the same untyped fields with different objects, and each method casts
 * those fields to the type it needs, so a method works only on an instance built by the matching
 * constructor. The sync group (syncNow and markPending) uses the constructor taking an executor
 * service and a trace Optional, and syncNow does nothing until markPending has set started.
 * initialize and finalizeSync use the constructor taking two flags and a stats source, and they
 * combine loaded stats with a count query. The event group (addListener, enqueue, flushQueue and
 * pause) keeps two ArrayDeques and a listener set, and every step is checked against one thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import j$.util.Optional;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class CategoryNotifier {
    private final Object lock;
    private final Object executor;
    public final Object queue;
    public final Object database;
    public final Object listeners;
    public final Object enabledFlag;
    public final Object mainThread;
    public boolean enabled;
    public boolean started;

    public final void syncNow() {
        Optional mainThread = (Optional) this.mainThread;
        if (mainThread.isPresent()) {
            ((TraceRecorder) mainThread.get()).record(PgTraceTags.syncerSync);
        }
        synchronized (lock) {
            if (!started) {
                return;
            }
            // The sync job goes to the executor stored in queue. Failures are logged, and
            // LoggingCallback also runs on the status source's executor.
            ListenableFuture future = ((Executor2) queue).submit(CallbackFactory.wrapRunnable(new JobRunnable(this, 13)));
            ErrorLogger.logOnFailure(future, "OneTimeForegroundSyncer: Failed to sync");
            Checks.addCallback(future, new LoggingCallback(this.executor, 1), (Executor) ((BackupStatusSource) this.executor).executor);
        }
    }

    /**
     * Only the first call while enabled triggers a sync. It clears enabled, and since the lock is
     * reentrant the nested syncNow sees started already true.
     */
    public final void markPending() {
        synchronized (lock) {
            started = true;
            if (enabled) {
                enabled = false;
                syncNow();
            }
            return;
        }
    }

    public final ListenableFuture initialize() {
        // In this setup lock and enabledFlag hold the two feature flags. Both must be on, or
        // initialization completes at once with no query.
        if (!((BuildTypeFlags) lock).isEnabled() || !((BuildTypeFlags) enabledFlag).isEnabled()) {
            return ImmediateVoid.VALUE;
        }
        ListenableFuture future = queryPendingCount();
        ListenableFuture future2 = Checks.transform(future, new SwitchFunction(this, 4), (Executor) executor);
        ErrorLogger.logOnFailure(future2, "CategoryNotifications: Initialization failed");
        return future2;
    }

    public final void finalizeSync() {
        if (!((BuildTypeFlags) lock).isEnabled() || !((BuildTypeFlags) enabledFlag).isEnabled()) {
            return;
        }
        // Finalizing requires a prior start. When started is set but enabled is off, nothing is
        // done and nothing is logged.
        if (started) {
            if (enabled) {
                ListenableFuture future = queryPendingCount();
                ListenableFuture future2 = Checks.transform(future, new SwitchFunction(this, 5), (Executor) executor);
                ErrorLogger.logOnFailure(future2, "CategoryNotifications: failed to finalize!");
            }
        } else ErrorLogger.logError("CategoryNotifications: finalize called without preceding initialize call!");
    }

    // Combines the loaded stats with the number of items flagged in any category.
    private final ListenableFuture queryPendingCount() {
        MediaCategoryStats source = (MediaCategoryStats) this.database;
        ListenableFuture future = source.loadStats();
        ObjectPool mapper = new ObjectPool(17);
        ListenableFuture future2 = Checks.transform(future, mapper, (Executor) executor);
        // The six conditions are joined with OR, so a row counts once even when several of its
        // columns equal 1.
        SqlHelper builder = new SqlHelper((int[]) null);
        builder.appendSql("SELECT count(*) AS num_items FROM amv");
        builder.appendSql(" WHERE ad = 1 ");
        builder.appendSql(" OR ac = 1 ");
        builder.appendSql(" OR af = 1 ");
        builder.appendSql(" OR aa = 1 ");
        builder.appendSql(" OR ae = 1 ");
        builder.appendSql(" OR ab = 1 ");
        Object repository = source.context.database;
        SqlHelper query = builder.toQuery();
        ListenableFuture query2 = ((RegionDecoderPool) repository).queryAsync(query, new ObjectPool(14));
        // ResultCombiner runs only after both the mapped stats and the count are done, on the
        // stored executor.
        return Checks.combine(future2, query2).call(new ResultCombiner(query2, future2, 0), (Executor) executor);
    }

    public final void addListener(Object obj) {
        obj.getClass();
        // Once pause has set started, new listeners are silently ignored.
        synchronized (lock) {
            if (started) {
                return;
            }
            ((CopyOnWriteArraySet) listeners).add(new ListenerHolder(obj));
        }
    }

    public final void flushQueue() {
        checkThread();
        Object pending = queue;
        if (((ArrayDeque) pending).isEmpty()) {
            return;
        }
        // When a finished-event callback exists, a message 1 is put at the front of the handler's
        // queue unless one is already waiting.
        if (enabledFlag != null) {
            Object handler = database;
            handler.getClass();
            if (!((MessageHandler) handler).hasMessages(1)) {
                ((MessageHandler) handler).sendAtFront(((MessageHandler) handler).obtainMessage(1));
            }
        }
        ArrayDeque<Runnable> queue2 = (ArrayDeque<Runnable>) executor;
        boolean isEmpty = queue2.isEmpty();
        queue2.addAll((Collection) pending);
        ((ArrayDeque) pending).clear();
        // Only the outermost call drains, so nested flushes keep the order.
        if (isEmpty) {
            while (!queue2.isEmpty()) {
                // The runnable stays in the deque while it runs and is removed only afterwards.
                // This keeps the deque non-empty, so a flush triggered from inside run only
                // appends.
                Runnable runnable = queue2.peekFirst();
                runnable.run();
                queue2.removeFirst();
            }
        }

    }

    public final void enqueue(int i, Acceptor acceptor) {
        checkThread();
        // The listener set is copied now, so a listener added after this call does not receive
        // this event.
        QueuedEvent task = new QueuedEvent(new CopyOnWriteArraySet((Collection) listeners), i, acceptor, 3);
        ((ArrayDeque) queue).add(task);
    }

    public final void pause() {
        checkThread();
        synchronized (lock) {
            // Setting started under the lock stops addListener from adding to the set while it is
            // being released and cleared.
            started = true;
        }
        CopyOnWriteArraySet set = (CopyOnWriteArraySet) listeners;
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ListenerHolder holder = (ListenerHolder) iterator.next();
            holder.release((BiConsumer2) enabledFlag);
        }
        set.clear();
    }

    public final void enqueueDefault(Acceptor acceptor) {
        enqueueAndFlush(-1, acceptor);
    }

    public final void enqueueAndFlush(int i, Acceptor acceptor) {
        enqueue(i, acceptor);
        flushQueue();
    }

    public final void checkThread() {
        // The thread check applies only while enabled is true.
        if (!this.enabled) {
            return;
        }
        Checks.checkState(isOnCallbackThread());
    }

    public final boolean isOnCallbackThread() {
        Object mask = mainThread;
        return Thread.currentThread() == mask;
    }

    public CategoryNotifier(CopyOnWriteArraySet listeners, Looper looper, Thread thread, HandlerFactory handlerFactory, BiConsumer2 finishedEvent, boolean enabled) {
        this.mainThread = thread;
        this.listeners = listeners;
        this.enabledFlag = finishedEvent;
        this.lock = new Object();
        this.executor = new ArrayDeque<>();
        this.queue = new ArrayDeque<>();
        // A handler is created only when the looper, the factory and the finished-event callback
        // are all present; otherwise database stays null.
        this.database = looper != null && handlerFactory != null && finishedEvent != null ? handlerFactory.createHandler(looper, new HandlerCallback(this, 1, null)) : null;
        this.enabled = enabled;
    }

    public CategoryNotifier(Thread thread) {
        // This builds an instance with no handler and no callback, and with thread checks switched
        // on for the given thread.
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public CategoryNotifier(ComponentProvider2 databaseProvider, ComponentProvider2 listenerProvider, AppComponents logger, ListeningScheduledExecutorService syncExecutor, Optional traceRecorder, BackupStatusSource statusSource) {
        this.lock = new Object();
        this.started = false;
        this.enabled = true;
        this.database = databaseProvider;
        this.listeners = listenerProvider;
        this.enabledFlag = logger;
        this.queue = syncExecutor;
        this.mainThread = traceRecorder;
        this.executor = statusSource;
    }

    public CategoryNotifier(Context c, ListeningScheduledExecutorService thread, MediaCategoryStats thumb, BuildTypeFlags flag1, BuildTypeFlags flag2, ContainerHolder holder) {
        this.started = false;
        this.enabled = true;

        this.executor = thread;
        this.database = thumb;
        this.lock = flag1;
        this.enabledFlag = flag2;
        this.mainThread = holder;
        // In this setup listeners and queue hold two strings read from the app resources.
        this.listeners = c.getResources().getString(2131951695);
        this.queue = c.getResources().getString(2131951694);
    }
}

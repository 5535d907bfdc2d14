package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import java.util.ArrayList;
import java.util.List;

/**
 * The live syncer: while the app is in the foreground it observes MediaStore (images, videos,
 * files) and runs a sync after each change. The app's own MediaStore operations hold it (start
 * ... finish) so that their changes are synced once, when the last one ends.
 */
public final class AuditSink {
    public final ContentResolver resolver;
    public final Object executor;
    private final Provider syncProvider;
    public final ImageObserver imageObserver;
    public final ContentObserver videoObserver;
    public final ContentObserver fileObserver;
    public boolean registered;
    // in-flight registration and sync futures
    public final FutureLog log = new FutureLog();
    public final FutureLog tracker = log;
    private int holds;
    private boolean changed;

    // syncProvider gives the SyncEngine that runs one sync.
    public AuditSink(Context context, Executor2 executor, Provider syncProvider) {
        this.resolver = context.getContentResolver();
        this.executor = executor;
        this.syncProvider = syncProvider;
        this.imageObserver = new ImageObserver(this);
        this.videoObserver = new ImageObserver(this);
        this.fileObserver = new ImageObserver(this);
    }

    /** An app operation on MediaStore begins; changes wait until it ends. */
    public synchronized void start() {
        holds++;
    }

    public void notifyStarted() {
        start();
    }

    /** The app operation ended; the last one to end syncs what changed meanwhile. */
    public void finish() {
        boolean sync;
        synchronized (this) {
            if (holds > 0) {
                holds--;
            }
            sync = holds == 0 && changed;
        }
        if (sync) {
            flush();
        }
    }

    public void release() {
        finish();
    }

    /** MediaStore changed: sync now, or when the running app operations end. */
    public void record() {
        boolean sync;
        synchronized (this) {
            changed = true;
            sync = holds == 0;
        }
        if (sync) {
            flush();
        }
    }

    /** Runs a sync for the changes seen so far. */
    public void flush() {
        synchronized (this) {
            if (!changed) {
                return;
            }
            changed = false;
        }
        ListenableFuture sync = ((SyncEngine) syncProvider.get()).sync();
        log.recordFuture(sync, true);
    }

    /** Keeps the futures of started work until they complete. */
    public static final class FutureLog {
        private final List<ListenableFuture> running = new ArrayList<>();

        public void recordFuture(ListenableFuture future, boolean logFailure) {
            synchronized (running) {
                running.add(future);
            }
            future.addListener(() -> {
                synchronized (running) {
                    running.remove(future);
                }
                if (logFailure && !future.isCancelled()) {
                    try {
                        future.get();
                    } catch (Exception e) {
                        Logger.logError(e, "LiveSyncer: work failed.");
                    }
                }
            }, DirectExecutor.INSTANCE);
        }

        public void track(ListenableFuture future, boolean logFailure) {
            recordFuture(future, logFailure);
        }

        public int pending() {
            synchronized (running) {
                return running.size();
            }
        }
    }
}

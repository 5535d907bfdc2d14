package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

// The app's media database for the media repository: opened once through the schema opener, on
// the write executor; each getQuery gives a pipeline of its handle. Reads run on the read
// executor when write-ahead logging lets them run beside writes, else on the write executor.
public final class MediaQueryProvider implements QueryProvider {
    private final MediaDatabaseOpener opener;
    private final Executor readExecutor;
    private final Executor writeExecutor;
    private final Object monitor = new Object();
    private ListenableFuture handle;

    public MediaQueryProvider(MediaDatabaseOpener opener, Executor readExecutor, Executor writeExecutor) {
        this.opener = opener;
        this.readExecutor = readExecutor;
        this.writeExecutor = writeExecutor;
    }

    @Override
    public synchronized AsyncResult getQuery() {
        if (handle == null) {
            handle = Futures.submit(() -> {
                SQLiteDatabase database = opener.get();
                Executor reads = database.isWriteAheadLoggingEnabled() ? readExecutor : writeExecutor;
                return new DatabaseHandle(new AsyncDatabase(database, reads, writeExecutor, monitor));
            }, writeExecutor);
        }
        return new AsyncResult(Futures.nonCancellationPropagating(handle));
    }
}

package unnamed;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

// Reads the file repository on the executor for the media database's sync: sync() gives the
// files found.
public final class FileSyncTask {
    private final FileRepository repository;
    public final MediaDatabase database;
    private final Executor executor;

    public FileSyncTask(FileRepository repository, MediaDatabase database, Executor executor) {
        this.repository = repository;
        this.database = database;
        this.executor = executor;
    }

    public ListenableFuture<List<File>> sync() {
        return Futures.submit(repository::listFiles, executor);
    }
}

/*
 * Holds the dependencies of the face clustering wipeout, fixed at construction, with no behaviour
 * of its own.
 */
package unnamed;

import j$.util.Optional;
import java.util.function.Supplier;

// The FACE_CLUSTERING_WIPEOUT_JOB's parts: JobRunner kind 8 runs the wipeout with them.
public final class FaceClusteringWipeoutJob {
    public final Provider statusLoggerProvider;
    public final Optional jobTracker;
    public final TaskDatabase taskDatabase;
    /**
     * A Supplier, so the database is obtained only when it is asked for, not when the job is
     * built.
     */
    public final Supplier<CursorDb> databaseProvider;
    public final RecordStore recordStore;
    public final FileUtil resultObserver;

    /**
     * Stores each argument as given and checks none of them for null.
     */
    public FaceClusteringWipeoutJob(Provider statusLoggerProvider, Optional jobTracker, TaskDatabase taskDatabase,
            Supplier<CursorDb> databaseProvider, RecordStore recordStore, FileUtil resultObserver) {
        this.statusLoggerProvider = statusLoggerProvider;
        this.jobTracker = jobTracker;
        this.taskDatabase = taskDatabase;
        this.databaseProvider = databaseProvider;
        this.recordStore = recordStore;
        this.resultObserver = resultObserver;
    }
}

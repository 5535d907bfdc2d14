package unnamed;

// What a media database job works with, in the order the component graph hands it over: its
// first and second dependency (store, logger or tracer), the task database that logs its
// events, and the reconciliation cleaner. database is the first dependency seen as the
// database that queries run on.
public final class MediaDatabase {
    public final Object primaryDependency;
    public final Object secondaryDependency;
    public final Object taskDatabase;
    public final Object cleaner;
    public final Object database;

    public MediaDatabase(Object primaryDependency, Object secondaryDependency, Object taskDatabase, Object cleaner) {
        this.primaryDependency = primaryDependency;
        this.secondaryDependency = secondaryDependency;
        this.taskDatabase = taskDatabase;
        this.cleaner = cleaner;
        this.database = primaryDependency;
    }
}

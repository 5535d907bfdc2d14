package unnamed;

// The trash cleanup job's own metadata store (when it last ran).
public final class TrashCleanupJob {
    public final SqlQueryBuilder metadataStore;

    public TrashCleanupJob(SqlQueryBuilder metadataStore) {
        this.metadataStore = metadataStore;
    }
}

package unnamed;

// The app's background jobs, by the name under which each is logged and scheduled.
public enum JobType {
    SYNC_JOB,
    FACE_CLUSTERING_WIPEOUT_JOB,
    TRASH_CLEANUP_JOB,
    RECONCILIATION_CLEANUP_JOB,
    CLIENT_SNAPSHOTTER_JOB,
    THUMBNAIL_JOB,
    IMAGE_LABELING_JOB,
    FACE_DETECTION_JOB,
    FACE_BLUR_DETECTION_JOB,
    FACE_EMBEDDING_JOB,
    FACE_CLUSTERING_JOB,
    FACE_THUMBNAILING_JOB,
    BLUR_DETECTION_JOB,
    HORIZONTAL_BATCH_JOB,
    IMAGE_COMPRESSION_JOB,
    COMPRESSION_NOTIFICATION_JOB;

    // The number that keys a job's entry in stored processing options (1 for the first job).
    public final int code;

    JobType() {
        this.code = ordinal() + 1;
    }
}

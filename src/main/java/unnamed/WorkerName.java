/*
 * Six fixed worker identifiers; declaration order sets each ordinal.
 */
package unnamed;

public enum WorkerName {
    BACKGROUND_WORKER,
    CONTENT_UPDATE_WORKER,
    DOGFOOD_JOB_LAUNCHER,
    SECONDARY_SYNCERS,
    TRASH,
    TRASH_RESTORE;
}

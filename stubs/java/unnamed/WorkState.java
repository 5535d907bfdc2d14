// Stand-in for androidx WorkInfo.State: where a piece of work is in its life.
package unnamed;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }

    // Obfuscated name of isFinished.
    public boolean a() {
        return isFinished();
    }
}

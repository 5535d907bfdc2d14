package unnamed;

// The state of the system trash/restore sync shown to the user: running or not, and the last error.
public class SyncStatusTracker {
    private boolean syncing;
    private String error = "";

    public synchronized void setSyncing(boolean syncing) {
        this.syncing = syncing;
        if (syncing) {
            error = "";
        }
    }

    public synchronized void setError(String error) {
        this.error = error;
        this.syncing = false;
    }

    public synchronized boolean isSyncing() {
        return syncing;
    }

    public synchronized String error() {
        return error;
    }
}

/*
 * Detaches the image, video and file observers from the syncer's content resolver, then clears its
 * registered flag.
 */
package unnamed;

// Unregisters the live syncer's three observers.
public final class UnregisterContentObserverTask implements Runnable {
    private final AuditSink syncer;

    public UnregisterContentObserverTask(AuditSink syncer) {
        this.syncer = syncer;
    }

    @Override
    public void run() {
        syncer.resolver.unregisterContentObserver(syncer.imageObserver);
        syncer.resolver.unregisterContentObserver(syncer.videoObserver);
        syncer.resolver.unregisterContentObserver(syncer.fileObserver);
        // Set only after all three calls return, so a throwing call leaves the flag as it was.
        syncer.registered = false;
    }
}

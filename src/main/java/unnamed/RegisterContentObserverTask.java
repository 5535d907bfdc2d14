/*
 * Registers the syncer's observers on its resolver for the external images, videos and files URIs,
 * then marks the syncer registered.
 */
package unnamed;

import android.provider.MediaStore;

// Registers the live syncer's observers for images, videos and files (with descendants).
public final class RegisterContentObserverTask implements Runnable {
    private final AuditSink syncer;

    public RegisterContentObserverTask(AuditSink syncer) {
        this.syncer = syncer;
    }

    @Override
    public void run() {
        // A later run returns here and adds no duplicate observers. Passing true for descendants
        // also notifies on rows under each URI.
        if (syncer.registered) {
            return;
        }
        syncer.resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, syncer.imageObserver);
        syncer.resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, syncer.videoObserver);
        syncer.resolver.registerContentObserver(MediaStore.Files.getContentUri("external"), true, syncer.fileObserver);
        syncer.registered = true;
    }
}

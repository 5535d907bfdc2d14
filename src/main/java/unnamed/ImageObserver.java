package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

// Observes one MediaStore collection and tells the live syncer about each change.
public final class ImageObserver extends ContentObserver {
    private final AuditSink syncer;

    public ImageObserver(AuditSink syncer) {
        super(new Handler(Looper.getMainLooper()));
        this.syncer = syncer;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        syncer.record();
    }
}

/*
 * Adapts a media scanner completion to a callback. The scanned path is ignored, and a null URI,
 * which the scanner gives when the file could not be scanned, is replaced by Uri.EMPTY so the
 * callback always receives a non-null URI.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Callback3 callback;

    public ScanCompletionListener(Callback3 callback3) {
        this.callback = callback3;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        if (uri == null) {
            uri = Uri.EMPTY;
        }
        this.callback.complete(uri);
    }
}

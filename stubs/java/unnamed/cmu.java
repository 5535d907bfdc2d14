// Stand-in for the zoomable image view's ImageSource: a bitmap or a uri to show.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class cmu {
    public final Bitmap bitmap;
    public final Uri uri;

    public cmu(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.bitmap = bitmap;
        this.uri = null;
    }

    public cmu(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        this.bitmap = null;
        this.uri = uri;
    }
}

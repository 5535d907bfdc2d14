// Stand-in for the zoomable image view's ImageSource: a bitmap or a uri to show.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ScaleImageSource {
    public final Bitmap bitmap;
    public final Uri uri;

    public ScaleImageSource(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.bitmap = bitmap;
        this.uri = null;
    }

    public ScaleImageSource(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        this.bitmap = null;
        this.uri = uri;
    }
}

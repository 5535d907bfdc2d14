package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import java.util.concurrent.Callable;

// Crops the edited bitmap to the requested output size: scaled to cover width x height, centred,
// then cut to exactly that size.
public final class BitmapCropTask implements Callable<Bitmap> {
    private final Bitmap bitmap;
    private final int width;
    private final int height;

    public BitmapCropTask(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap call() {
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }
}

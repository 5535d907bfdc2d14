package unnamed;

import android.graphics.Bitmap;

// Scales an image down to a thumbnail of at most the given size on its longer side.
public final class ThumbnailProcessor {
    private final int maxSize;

    public ThumbnailProcessor(int maxSize) {
        this.maxSize = maxSize;
    }

    public Bitmap process(Bitmap image) {
        int longer = Math.max(image.getWidth(), image.getHeight());
        if (longer <= maxSize) {
            return image;
        }
        float scale = maxSize / (float) longer;
        return Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), true);
    }
}

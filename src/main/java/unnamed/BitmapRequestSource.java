package unnamed;

import android.graphics.Bitmap;

// A fragment's source of image sources to save: wraps an edited bitmap as an image source.
public final class BitmapRequestSource {
    public final Fragment fragment;
    public final BitmapSource bitmapSource;

    public BitmapRequestSource(Fragment fragment, BitmapSource bitmapSource) {
        this.fragment = fragment;
        this.bitmapSource = bitmapSource;
    }

    public BitmapImageSource fromBitmap(Bitmap bitmap) {
        return new BitmapImageSource(bitmap);
    }
}

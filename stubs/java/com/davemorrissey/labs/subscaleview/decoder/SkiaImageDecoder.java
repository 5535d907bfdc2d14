// Stand-in for the zoomable image view's SkiaImageDecoder: decodes a whole image with BitmapFactory.
package com.davemorrissey.labs.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class SkiaImageDecoder {
    // Pixel format asked of BitmapFactory.
    public final Bitmap.Config a;

    public SkiaImageDecoder() {
        this(Bitmap.Config.RGB_565);
    }

    public SkiaImageDecoder(Bitmap.Config config) {
        this.a = config;
    }

    public Bitmap decode(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = a;
        // Every URI goes through the ContentResolver here, while the library decodes asset, file
        // and resource URIs itself.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Skia image decoder returned null bitmap - image format may not be supported");
            }
            return bitmap;
        }
    }
}

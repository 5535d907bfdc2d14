package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.google.android.apps.photosgo.collage.impl.CollageCreatorImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Makes the collage once the chosen photos are loaded: the photos (in order) are drawn into the
// 1024 x 1024 collage (SwitchTask kind 0), which is saved as a new JPEG in Pictures/Collages; the
// future gives its MediaStore uri. The region decoder taken for the job is released at the end.
public final class CollageResultTask implements AsyncCallable {
    private final CollageCreatorImpl creator;
    private final ListenableFuture imagesFuture;
    private final ListenableFuture sizesFuture;
    private final RegionDecoder decoder;
    // the longest side each photo was loaded at
    private final int inputSize;
    // the click site's number in the merged task it came from
    private final int kind;

    public CollageResultTask(CollageCreatorImpl creator, ListenableFuture imagesFuture, ListenableFuture sizesFuture,
            RegionDecoder decoder, int inputSize, int kind) {
        this.creator = creator;
        this.imagesFuture = imagesFuture;
        this.sizesFuture = sizesFuture;
        this.decoder = decoder;
        this.inputSize = inputSize;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() throws Exception {
        try {
            List bitmaps = (List) Futures.getDone(imagesFuture);
            // No regions of interest are known here: each photo is cropped around its middle.
            Rect[][] regions = new Rect[bitmaps.size()][];
            Bitmap collage = (Bitmap) new SwitchTask(creator, bitmaps, 0).apply(regions);
            return Futures.immediateFuture(save(collage));
        } finally {
            decoder.recycle();
        }
    }

    private Uri save(Bitmap collage) throws IOException {
        ContentResolver resolver = creator.context.getContentResolver();
        ContentValues values = new ContentValues();
        String name = "Collage_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Collages");
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("Cannot create " + name);
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !collage.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("Cannot write " + uri);
            }
        }
        return uri;
    }
}

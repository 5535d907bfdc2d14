package com.google.android.apps.photosgo.oneup.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import unnamed.ScaleImageView;

// The zoomable photo of a one-up photo page; remembers the preview bitmap it was last given.
public final class ScalePhotoView extends ScaleImageView {
    // the bitmap shown while the full image loads
    public Bitmap previewBitmap;
    // the pending full-image source, cleared when a new image is set directly
    public Object P;

    public ScalePhotoView(Context context) {
        super(context);
    }

    public ScalePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

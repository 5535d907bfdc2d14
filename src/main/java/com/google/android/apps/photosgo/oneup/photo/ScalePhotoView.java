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

    // True while the user has zoomed in past the fitted size.
    public boolean isZoomed() {
        int rotation = getImageRotation();
        boolean sideways = rotation == 90 || rotation == 270;
        int shownWidth = sideways ? height : width;
        int shownHeight = sideways ? width : height;
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (shownWidth == 0 || shownHeight == 0 || viewWidth <= 0 || viewHeight <= 0) {
            return false;
        }
        float fit = Math.min(viewWidth / (float) shownWidth, viewHeight / (float) shownHeight);
        return getScale() > fit * 1.01f;
    }
}

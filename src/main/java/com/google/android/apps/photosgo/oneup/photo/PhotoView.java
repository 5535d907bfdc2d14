package com.google.android.apps.photosgo.oneup.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// The still frame shown over a video page until playback starts.
public final class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.google.android.apps.photosgo.oneup.video2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

// The surface the video players draw into; hasSurface follows the surface callbacks.
public final class VideoPlayerView extends SurfaceView {
    public boolean hasSurface;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

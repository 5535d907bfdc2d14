package com.google.android.apps.photosgo.oneup.video2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

// The surface the video players draw into, sized to the video's aspect; hasSurface follows the surface callbacks.
public final class VideoPlayerView extends SurfaceView {
    public boolean hasSurface;
    private int videoWidth;
    private int videoHeight;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The player knows the video's size: the view takes its aspect.
    public void setVideoSize(int width, int height) {
        if (width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    public void a(int width, int height) {
        setVideoSize(width, height);
    }

    // Fits the video inside the space given, keeping its aspect.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if ((long) videoWidth * height > (long) width * videoHeight) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }
}

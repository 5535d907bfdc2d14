package com.google.android.apps.photosgo.editor.videotrimming.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

// Greys out the parts of the video timeline outside the trim handles. startRegion and endRegion
// give the horizontal spans (in this view's coordinates); they run the view's full height.
public final class TimelineGreyOverlayView extends View {
    public final Rect startRegion = new Rect();
    public final Rect endRegion = new Rect();
    private final Paint paint = new Paint();

    public TimelineGreyOverlayView(Context context) {
        this(context, null);
    }

    public TimelineGreyOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        if (startRegion.right > startRegion.left) {
            canvas.drawRect(startRegion.left, 0, startRegion.right, h, paint);
        }
        if (endRegion.right > endRegion.left) {
            canvas.drawRect(endRegion.left, 0, endRegion.right, h, paint);
        }
    }
}

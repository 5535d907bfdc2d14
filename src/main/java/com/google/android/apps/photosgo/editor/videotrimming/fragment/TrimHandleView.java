/*
 * Draws a trim handle as a white rounded bar filling the view, clipped to an outline from
 * TrimHandleOutlineProvider, with a short dark-grey grip line whose side depends on isStartHandle.
 */
package com.google.android.apps.photosgo.editor.videotrimming.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import unnamed.TrimHandleOutlineProvider;

// One trim handle of the video timeline: a rounded bar with a grip line; the start handle's grip
// sits on its outer (left) side.
public final class TrimHandleView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read only in onDraw, so a change shows at the next redraw.
     */
    public boolean isStartHandle;

    public TrimHandleView(Context context) {
        this(context, null);
    }

    public TrimHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The fill does not use the stroke width; onDraw halves it for the corner radius, so 8 dp
        // gives 4 dp corners.
        paint.setStrokeWidth(8f * density);
        gripPaint.setColor(Color.DKGRAY);
        gripPaint.setStrokeWidth(2f * density);
        gripPaint.setStrokeCap(Paint.Cap.ROUND);
        setOutlineProvider(new TrimHandleOutlineProvider(this));
        setClipToOutline(true);
        setFocusable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = paint.getStrokeWidth() / 2f;
        canvas.drawRoundRect(0f, 0f, w, h, radius, radius, paint);
        // Grip at 40% of the width for the start handle, 60% otherwise (on a 30 px handle x is 12
        // or 18), spanning the middle 30% of the height.
        float x = isStartHandle ? w * 0.4f : w * 0.6f;
        canvas.drawLine(x, h * 0.35f, x, h * 0.65f, gripPaint);
    }
}

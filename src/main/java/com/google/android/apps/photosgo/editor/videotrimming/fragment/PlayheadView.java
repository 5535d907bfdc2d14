/*
 * Draws the playhead as one filled white rounded rectangle covering the whole view, using a paint
 * set up once in the constructor and reused on every draw.
 */
package com.google.android.apps.photosgo.editor.videotrimming.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// The playback position marker on the video timeline: a full-height white line.
public final class PlayheadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlayheadView(Context context) {
        this(context, null);
    }

    public PlayheadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        setFocusable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the width as corner radius rounds the ends fully: a 4 px wide view gets 2 px
        // corners, a pill shape.
        float radius = getWidth() / 2f;
        canvas.drawRoundRect(0f, 0f, getWidth(), getHeight(), radius, radius, paint);
    }
}

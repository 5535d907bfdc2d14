/*
 * A drawable that paints a formatted duration. setDuration stores the text and invalidates only
 * when the text changes. draw sizes a rounded pill to the measured text and pins it to the bottom
 * right of the bounds with a margin. Empty text draws nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import java.util.Locale;

// A video's duration (m:ss, or h:mm:ss) on a dark pill in the tile's bottom right corner.
public final class DurationBadgeDrawable extends Drawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final RectF pill = new RectF();
    private final Rect textBounds = new Rect();
    private String text = "";

    public DurationBadgeDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        // The size is 12 scaled by display density, so on a density of 2 the text is 24 px.
        textPaint.setTextSize(12 * density);
        // The pill is black with alpha 0x99 (153 of 255), which setAlpha scales.
        pillPaint.setColor(0x99000000);
    }

    // A duration of 0 (a photo's) or a negative one clears the badge.
    public void setDuration(long durationMs) {
        String next = durationMs <= 0 ? "" : format(durationMs);
        if (!next.equals(text)) {
            text = next;
            invalidateSelf();
        }
    }

    static String format(long durationMs) {
        // The duration is rounded to the nearest second first, so 59500 ms shows 1:00, not 0:59.
        // As an example, 3725000 ms becomes 3725 s, which is 1 hour, 2 minutes and 5 seconds, or
        // 1:02:05.
        long seconds = Math.round(durationMs / 1000.0);
        long hours = seconds / 3600;
        long minutes = (seconds / 60) % 60;
        long secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.getDefault(), "%d:%02d", minutes, secs);
    }

    @Override
    public void draw(Canvas canvas) {
        if (text.isEmpty()) {
            return;
        }
        Rect bounds = getBounds();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float pad = 4 * density;
        float margin = 6 * density;
        // The pill's width is the text width plus padding on both sides. With density 2 (pad 8,
        // margin 12), a 40 px text in bounds ending at x=200 gets a pill from x=132 to x=188.
        pill.set(bounds.right - margin - textBounds.width() - 2 * pad,
                bounds.bottom - margin - textBounds.height() - 2 * pad,
                bounds.right - margin, bounds.bottom - margin);
        canvas.drawRoundRect(pill, pad, pad, pillPaint);
        // Subtracting textBounds.left and textBounds.bottom lines up the measured glyph box,
        // rather than the baseline origin, with the padded inside of the pill.
        canvas.drawText(text, pill.left + pad - textBounds.left, pill.bottom - pad - textBounds.bottom, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        // The pill's own 0x99 alpha is scaled by the requested alpha, so 255 restores 153 and 128
        // gives 76.
        pillPaint.setAlpha(alpha * 0x99 / 0xFF);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        textPaint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // It is translucent because the pill is only partly opaque and nothing is drawn outside
        // it.
        return PixelFormat.TRANSLUCENT;
    }
}

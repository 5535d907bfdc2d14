/*
 * Draws a highlight over a grid item: a stroked frame, a 24dp preview in the corner and a progress
 * bar along the bottom. bind swaps the shown media, cancelling the previous image request and
 * starting a new one whose target stores the bitmap and asks for a redraw. setProgress stores a
 * clamped percentage, and draw paints whichever parts are present, sized by screen density. Alpha
 * and colour filter go to all three paints alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

// Marks a highlighted grid item: a coloured frame, a small preview of the item in the corner
// (loaded through the image loader) and a progress bar along the bottom while it is worked on.
public final class HighlightDrawable extends Drawable {
    public final ImageSource2 requests;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final float density;
    public MediaItem2 media;
    public Object highlight;
    public RequestTarget target;
    private Bitmap preview;
    private int progress;

    public HighlightDrawable(Context context, ImageSource2 requests) {
        this.requests = requests;
        density = context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        // The frame is 3dp wide in pixels, so density 2 gives a 6px stroke.
        framePaint.setStrokeWidth(3 * density);
        framePaint.setColor(0xFF1A73E8);
        progressPaint.setColor(0xFF1A73E8);
    }

    // Shows the highlight for the media; holder is the grid's current highlight (may be null).
    public void bind(MediaItem2 media, Object holder) {
        highlight = holder;
        // highlight is updated first, so binding the same media again only swaps the holder and
        // keeps the loaded preview.
        if (this.media == media) {
            return;
        }
        // Cancels the old request so its image cannot arrive for the new media.
        if (target != null) {
            requests.clear(target);
        }
        this.media = media;
        preview = null;
        target = new RequestTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                // A late result for a target that has since been replaced is ignored.
                if (target != this) {
                    return;
                }
                // Other resource types leave the preview null, so no corner image is drawn.
                if (resource instanceof Bitmap) {
                    preview = (Bitmap) resource;
                } else if (resource instanceof BitmapDrawable) {
                    preview = ((BitmapDrawable) resource).getBitmap();
                }
                invalidateSelf();
            }

            @Override
            public int[] getSize() {
                // This is the preview square in pixels, so density 2.5 gives 60 by 60.
                int side = Math.round(24 * density);
                return new int[] {side, side};
            }
        };
        requests.request().h(media.uri).p(target);
        // Redraws at once so the old media's preview, now cleared, disappears.
        invalidateSelf();
    }

    // Progress in percent; 0 hides the bar.
    public void setProgress(int percent) {
        // Clamps to 0..100, so 150 becomes 100; an unchanged value skips the redraw.
        int next = Math.max(0, Math.min(100, percent));
        if (next != progress) {
            progress = next;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (media == null) {
            return;
        }
        Rect bounds = getBounds();
        // The stroke is centred on the rectangle's edge, so insetting by half its width keeps it
        // inside the bounds.
        float inset = framePaint.getStrokeWidth() / 2;
        canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, framePaint);
        // Drawing a recycled bitmap throws, so the preview is skipped in that case.
        if (preview != null && !preview.isRecycled()) {
            float side = 24 * density;
            float margin = 6 * density;
            RectF dst = new RectF(bounds.left + margin, bounds.top + margin, bounds.left + margin + side, bounds.top + margin + side);
            canvas.drawBitmap(preview, null, dst, bitmapPaint);
        }
        if (progress > 0) {
            float height = 4 * density;
            // The bar's width scales with progress, so a 300px-wide item at 40 gives a 120px bar,
            // 4dp tall on the bottom edge.
            canvas.drawRect(bounds.left, bounds.bottom - height, bounds.left + bounds.width() * progress / 100f, bounds.bottom, progressPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        framePaint.setAlpha(alpha);
        progressPaint.setAlpha(alpha);
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        framePaint.setColorFilter(filter);
        progressPaint.setColorFilter(filter);
        bitmapPaint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Draws a grid tile from its current bitmap, or fills it with a flat placeholder colour when there
 * is no bitmap or it was recycled, then overlays a play triangle and a ring depending on two
 * flags. The setters invalidate only when a value changes. The image-loader callbacks go through
 * the same setBitmap, so both a load result and a clear redraw the tile. All sizes scale by screen
 * density.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

// Background of a photo grid tile: the thumbnail centre-cropped, a play badge for videos and an empty ring while the tile can be checked.
public final class TileDrawable extends Drawable implements RequestTarget {
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint placeholderPaint = new Paint();
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /**
     * Pixels per density-independent unit; every inset, radius, stroke and fallback size below is
     * multiplied by it.
     */
    private final float density;
    private Bitmap bitmap;
    private boolean checkedVisible;
    private boolean videoVisible;

    public TileDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        placeholderPaint.setColor(0xFFE8EAED);
        badgePaint.setColor(Color.WHITE);
        markPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
    }

    public final void setBitmap(Bitmap bitmap) {
        if (this.bitmap != bitmap) {
            this.bitmap = bitmap;
            invalidateSelf();
        }
    }

    public final void setCheckedVisible(boolean visible) {
        if (checkedVisible != visible) {
            checkedVisible = visible;
            invalidateSelf();
        }
    }

    public final void setVideoVisible(boolean visible) {
        if (videoVisible != visible) {
            videoVisible = visible;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A recycled bitmap cannot be drawn, so it is treated like a missing one.
        if (bitmap == null || bitmap.isRecycled()) {
            canvas.drawRect(bounds, placeholderPaint);
        } else {
            // centre crop
            float scale = Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
            // The larger of the two ratios makes the bitmap cover the whole tile. For example, a
            // 200x100 bitmap in a 100x100 tile scales by max(0.5, 1.0) = 1.0, and the translate
            // shifts it left by 50 so the middle shows, with the clip hiding the overflow.
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.left + (bounds.width() - bitmap.getWidth() * scale) / 2f,
                    bounds.top + (bounds.height() - bitmap.getHeight() * scale) / 2f);
            // Save and restore undo the clip, so the canvas is back to its prior state for the
            // badge drawing and for the caller.
            canvas.save();
            canvas.clipRect(bounds);
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            canvas.restore();
        }
        // The badge is 12 dp. The triangle, inset 6 dp from the top-right corner, points right and
        // spans the badge's full width and height.
        float badge = 12 * density;
        if (videoVisible) {
            // play triangle in the top right corner
            float right = bounds.right - 6 * density;
            float top = bounds.top + 6 * density;
            Path path = new Path();
            path.moveTo(right - badge, top);
            path.lineTo(right, top + badge / 2f);
            path.lineTo(right - badge, top + badge);
            path.close();
            canvas.drawPath(path, badgePaint);
        }
        if (checkedVisible) {
            // an empty ring in the top left corner: the tile can be checked (the tile's check
            // mark overlay fills that place once it is)
            float cx = bounds.left + 14 * density;
            float cy = bounds.top + 14 * density;
            // The ring has a 9 dp radius, is centred 14 dp in from both edges, and is stroked 2 dp
            // wide by markPaint.
            canvas.drawCircle(cx, cy, 9 * density, markPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter change only the bitmap paint, not the placeholder or the
        // badges.
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    // Image loader target: the loaded thumbnail becomes the tile's bitmap.
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Resources of any other type are ignored, and the current bitmap stays.
        if (resource instanceof Bitmap) {
            setBitmap((Bitmap) resource);
        } else if (resource instanceof BitmapDrawable) {
            setBitmap(((BitmapDrawable) resource).getBitmap());
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        setBitmap(null);
    }

    @Override
    public int[] getSize() {
        Rect bounds = getBounds();
        // Bounds are empty before layout, so they are reported only when both width and height are
        // positive.
        if (bounds.width() > 0 && bounds.height() > 0) {
            return new int[]{bounds.width(), bounds.height()};
        }
        // not laid out yet: a typical tile size
        int side = (int) (120 * density);
        return new int[]{side, side};
    }
}

// Stand-in for the subsampling zoomable image view: shows an image fitted to the view, zooms and pans, and decodes visible regions in tiles.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.davemorrissey.labs.subscaleview.decoder.SkiaPooledImageRegionDecoder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ScaleImageView extends View {
    public static final String TAG = "ScaleImageView";
    /**
     * A fixed tile edge, where the library's view by default sizes tiles from the largest bitmap
     * the canvas can draw.
     */
    private static final int TILE_SIZE = 1024;
    /**
     * Caps getScale at 8 view pixels per image pixel, unless the fitted scale is already larger.
     * The library's view defaults to a maximum scale of 2.
     */
    private static final float MAX_SCALE = 8f;

    public final Set<AsyncTask> pendingTasks = Collections.synchronizedSet(new HashSet<>());
    public final ReentrantReadWriteLock decoderLock = new ReentrantReadWriteLock(true);
    public Listener listener;
    // Size of the image as the decoder sees it.
    public int width;
    public int height;
    // Size of the image as shown, after rotation.
    private int shownWidth;
    private int shownHeight;
    private int rotation;
    private Bitmap bitmap;
    private RegionDecoder decoder;
    // The whole image at the fitted scale's sample size, and the finer tiles of the zoom, of which only those in view are decoded.
    private final List<Tile> baseTiles = new ArrayList<>();
    private final List<Tile> tiles = new ArrayList<>();
    private int tileSampleSize;
    // Zoom relative to the fitted size, and the pan offset in view pixels.
    private float zoom = 1f;
    private float panX;
    private float panY;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    // Told when an image cannot be loaded, so the caller can reset its state.
    public interface Listener {
        void reset();
    }

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // No fling handling here, and the double tap below jumps at once. The library's view turns
        // a fling into an animated pan and animates double-tap zooms.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                panX -= dx;
                panY -= dy;
                clampPan();
                refresh();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy(zoom > 1f ? 1f / zoom : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    // Reads the size of the image at uri without decoding its pixels: {width, height}.
    public static int[] readImageSize(Context context, String uriString) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, uriString)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            Log.w(TAG, "Could not read image size of " + uriString, e);
        }
        return new int[]{Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }

    private static InputStream open(Context context, String uriString) throws java.io.IOException {
        if (uriString.startsWith("file:///android_asset/")) {
            return context.getAssets().open(uriString.substring(22));
        }
        if (uriString.startsWith("file://")) {
            return new java.io.FileInputStream(uriString.substring(7));
        }
        return context.getContentResolver().openInputStream(Uri.parse(uriString));
    }

    public int getImageRotation() {
        return rotation;
    }

    // Rotation to show the image at: 0, 90, 180 or 270.
    public void setImageRotation(int degrees) {
        // Any angle is accepted and folded into 0 to 359, so 45 is kept and shown unrotated in
        // size, not sideways. The library's setOrientation throws IllegalArgumentException for
        // anything but its listed orientations.
        rotation = ((degrees % 360) + 360) % 360;
        updateShownSize();
        refresh();
    }

    // setImage: shows the source's bitmap, or opens the tiled decoder on its uri
    public void s(ScaleImageSource source) {
        reset();
        if (source.bitmap != null) {
            onImageLoaded(source.bitmap, source.bitmap.getWidth(), source.bitmap.getHeight(), false);
            return;
        }
        // Always the pooled Skia region decoder, where the library's view defaults to
        // SkiaImageRegionDecoder.
        DecoderInitTask task = new DecoderInitTask(this, getContext(), new ResourceHub(SkiaPooledImageRegionDecoder.class, (byte[]) null), source.uri, true);
        pendingTasks.add(task);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // A whole bitmap is ready: it is shown fitted to the view.
    public void onImageLoaded(Bitmap loaded, int imageWidth, int imageHeight, boolean cached) {
        bitmap = loaded;
        width = imageWidth > 0 ? imageWidth : loaded.getWidth();
        height = imageHeight > 0 ? imageHeight : loaded.getHeight();
        updateShownSize();
        refresh();
    }

    // A region decoder is ready: tiles for the visible part are decoded at the sample size the zoom needs.
    public void onRegionLoaded(RegionDecoder regionDecoder, int decoderWidth, int decoderHeight, int imageWidth, int imageHeight) {
        decoderLock.writeLock().lock();
        try {
            if (decoder != null && decoder != regionDecoder) {
                decoder.recycle();
            }
            decoder = regionDecoder;
        } finally {
            decoderLock.writeLock().unlock();
        }
        width = decoderWidth;
        height = decoderHeight;
        updateShownSize();
        clearTiles();
        refresh();
    }

    // Redraws, loading any tile that has come into view.
    public void refresh() {
        invalidate();
    }

    public void reset() {
        for (AsyncTask task : new ArrayList<>(pendingTasks)) {
            task.cancel(true);
        }
        pendingTasks.clear();
        decoderLock.writeLock().lock();
        try {
            if (decoder != null) {
                decoder.recycle();
                decoder = null;
            }
        } finally {
            decoderLock.writeLock().unlock();
        }
        clearTiles();
        // Drops the bitmap without recycling it, where the library's reset recycles a bitmap not
        // marked as cached.
        bitmap = null;
        width = height = shownWidth = shownHeight = 0;
        zoom = 1f;
        panX = panY = 0f;
        invalidate();
    }

    private void updateShownSize() {
        boolean sideways = rotation == 90 || rotation == 270;
        shownWidth = sideways ? height : width;
        shownHeight = sideways ? width : height;
    }

    private float fitScale() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (shownWidth == 0 || shownHeight == 0 || viewWidth <= 0 || viewHeight <= 0) {
            return 1f;
        }
        return Math.min(viewWidth / (float) shownWidth, viewHeight / (float) shownHeight);
    }

    public float getScale() {
        return fitScale() * zoom;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float newZoom = Math.max(1f, Math.min(MAX_SCALE / Math.max(fitScale(), 0.0001f), zoom * factor));
        float applied = newZoom / zoom;
        float centerX = getWidth() / 2f + panX;
        float centerY = getHeight() / 2f + panY;
        panX += (centerX - focusX) * (applied - 1f);
        panY += (centerY - focusY) * (applied - 1f);
        zoom = newZoom;
        clampPan();
        refresh();
    }

    private void clampPan() {
        float scale = getScale();
        float maxX = Math.max(0f, (shownWidth * scale - getWidth()) / 2f);
        float maxY = Math.max(0f, (shownHeight * scale - getHeight()) / 2f);
        panX = Math.max(-maxX, Math.min(maxX, panX));
        panY = Math.max(-maxY, Math.min(maxY, panY));
    }

    // Maps shown-image pixels to view pixels.
    private void buildMatrix() {
        float scale = getScale();
        matrix.reset();
        matrix.postRotate(rotation);
        // After rotation the image sits in a shownWidth x shownHeight box; move it back to the origin.
        RectF bounds = new RectF(0, 0, width, height);
        matrix.mapRect(bounds);
        matrix.postTranslate(-bounds.left, -bounds.top);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f + panX - shownWidth * scale / 2f,
                getHeight() / 2f + panY - shownHeight * scale / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shownWidth == 0) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (zoom > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clearTiles();
        clampPan();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width == 0 || height == 0 || getWidth() == 0) {
            return;
        }
        buildMatrix();
        if (decoder != null) {
            drawTiles(canvas);
        } else if (bitmap != null) {
            Matrix bitmapMatrix = new Matrix();
            bitmapMatrix.setScale(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            bitmapMatrix.postConcat(matrix);
            canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        }
    }

    private void drawTiles(Canvas canvas) {
        if (baseTiles.isEmpty()) {
            makeTiles(baseTiles, sampleSizeFor(fitScale()));
        }
        // Zoomed in past the base layer's detail, the part in view is decoded finer, over the base layer.
        int sampleSize = sampleSizeFor(getScale());
        if (sampleSize != tileSampleSize) {
            makeTiles(tiles, sampleSize);
            tileSampleSize = sampleSize;
        }
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF visible = new RectF(0, 0, getWidth(), getHeight());
        inverse.mapRect(visible);
        drawLayer(canvas, baseTiles, null);
        if (sampleSize < baseTiles.get(0).sampleSize) {
            drawLayer(canvas, tiles, visible);
        }
    }

    // Draws a layer's decoded tiles and loads those in view (every one when visible is null).
    private void drawLayer(Canvas canvas, List<Tile> layer, RectF visible) {
        for (Tile tile : layer) {
            Rect r = tile.sourceRect;
            tile.visible = visible == null || RectF.intersects(visible, new RectF(r));
            if (tile.visible && tile.bitmap == null && !tile.loading) {
                TileLoadTask task = new TileLoadTask(this, decoder, tile, true, j$.time.Clock.systemUTC());
                pendingTasks.add(task);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (!tile.visible && tile.bitmap != null) {
                tile.bitmap.recycle();
                tile.bitmap = null;
            }
            if (tile.bitmap != null) {
                Matrix tileMatrix = new Matrix();
                tileMatrix.setScale(r.width() / (float) tile.bitmap.getWidth(), r.height() / (float) tile.bitmap.getHeight());
                tileMatrix.postTranslate(r.left, r.top);
                tileMatrix.postConcat(matrix);
                canvas.drawBitmap(tile.bitmap, tileMatrix, paint);
            }
        }
    }

    /**
     * Looks only at the scale, where the library also weighs its minimum tile dpi setting when it
     * picks a sample size.
     */
    private static int sampleSizeFor(float scale) {
        int sampleSize = 1;
        while (scale * sampleSize * 2 <= 1f) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    // Splits the image into regions that decode to at most TILE_SIZE pixels a side.
    private void makeTiles(List<Tile> layer, int sampleSize) {
        for (Tile tile : layer) {
            if (tile.bitmap != null) {
                tile.bitmap.recycle();
            }
        }
        layer.clear();
        int step = TILE_SIZE * sampleSize;
        for (int top = 0; top < height; top += step) {
            for (int left = 0; left < width; left += step) {
                Tile tile = new Tile();
                tile.sampleSize = sampleSize;
                tile.sourceRect.set(left, top, Math.min(width, left + step), Math.min(height, top + step));
                layer.add(tile);
            }
        }
    }

    private void clearTiles() {
        // Clears the lists without recycling tile bitmaps, where the library's reset recycles each
        // tile's bitmap.
        baseTiles.clear();
        tiles.clear();
        tileSampleSize = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (AsyncTask task : new ArrayList<>(pendingTasks)) {
            task.cancel(true);
        }
        pendingTasks.clear();
    }
}

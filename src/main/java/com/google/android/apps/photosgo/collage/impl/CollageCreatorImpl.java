package com.google.android.apps.photosgo.collage.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import unnamed.Executor2;
import unnamed.MemoryBudget;
import unnamed.RegionDecoderPool;
import unnamed.ThumbnailConfig;

/**
 * Makes a collage of 2 to 9 photos. The layout is a grid in plain Java: rows as even as possible,
 * each photo cropped to its cell around its regions of interest (faces and the like).
 */
public final class CollageCreatorImpl {
    // Gap between cells and around the edge, as a share of the collage's shorter side.
    private static final float GAP = 0.01f;

    public final Object collageStorage;
    public final Context context;
    public final Executor2 backgroundExecutor;
    public final MemoryBudget memoryBudget;
    public final ThumbnailConfig thumbnailConfig;
    // Decoders for the source photos, the loader of their thumbnails, and the store of their rows.
    public final RegionDecoderPool decoderPool;
    public final RegionDecoderPool imageLoaderRef;
    public final RegionDecoderPool mediaStore;
    public final Object exportHelper;
    public final Object bitmapDecoder;
    // The layout style: 0 is the plain white grid.
    public final int style;
    // Kept for the native-style static calls; the Java layout needs no handle.
    public final long nativeHandle;

    public CollageCreatorImpl(Object collageStorage, Context context, Executor2 backgroundExecutor, Object memoryBudget,
            Object thumbnailConfig, RegionDecoderPool decoderPool, RegionDecoderPool imageLoaderRef, Object exportHelper,
            RegionDecoderPool mediaStore, Object bitmapDecoder) {
        this.collageStorage = collageStorage;
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.memoryBudget = (MemoryBudget) memoryBudget;
        this.thumbnailConfig = (ThumbnailConfig) thumbnailConfig;
        this.decoderPool = decoderPool;
        this.imageLoaderRef = imageLoaderRef;
        this.exportHelper = exportHelper;
        this.mediaStore = mediaStore;
        this.bitmapDecoder = bitmapDecoder;
        this.style = 0;
        this.nativeHandle = 0L;
    }

    // Columns of the grid for count photos: 2 side by side, 3 and 4 in two, 5 to 9 in three.
    private static int columns(int count) {
        return (int) Math.ceil(Math.sqrt(count));
    }

    /**
     * The longest side an input photo needs: the largest cell of the layout for count photos on a
     * collage of maxSize. For example 2 photos on 1024 need 1024, 4 need 512 and 9 need 341.
     */
    public static int computeMaxSizeForInputNative(long handle, int count, int maxSize) {
        int cols = columns(count);
        int rows = (count + cols - 1) / cols;
        int lastRow = count - (rows - 1) * cols;
        return Math.max(maxSize / lastRow, maxSize / rows);
    }

    /**
     * Draws the photos into a width x height collage. rects[i] holds photo i's regions of interest
     * in its own pixels; the crop keeps their centre in view. The last row's cells widen to fill it.
     */
    public static Bitmap createCollageNative(Context context, Bitmap[] bitmaps, Rect[][] rects, AssetManager assets,
            int style, int width, int height) {
        Bitmap collage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collage);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        int count = bitmaps.length;
        if (count == 0) {
            return collage;
        }
        int gap = Math.round(Math.min(width, height) * GAP);
        int cols = columns(count);
        int rows = (count + cols - 1) / cols;
        int rowHeight = (height - gap * (rows + 1)) / rows;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = Math.min(cols, count - index);
            int cellWidth = (width - gap * (inRow + 1)) / inRow;
            int top = gap + row * (rowHeight + gap);
            for (int col = 0; col < inRow; col++, index++) {
                int left = gap + col * (cellWidth + gap);
                Rect dst = new Rect(left, top, left + cellWidth, top + rowHeight);
                Rect[] regions = rects != null && index < rects.length ? rects[index] : null;
                Rect src = cropFor(bitmaps[index], regions, dst.width(), dst.height());
                canvas.drawBitmap(bitmaps[index], src, dst, paint);
            }
        }
        return collage;
    }

    // The largest part of the bitmap with the cell's aspect, centred on the regions (or the middle).
    private static Rect cropFor(Bitmap bitmap, Rect[] regions, int cellWidth, int cellHeight) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int cropWidth = bw;
        int cropHeight = Math.round(bw * (float) cellHeight / cellWidth);
        if (cropHeight > bh) {
            cropHeight = bh;
            cropWidth = Math.round(bh * (float) cellWidth / cellHeight);
        }
        float centerX = bw / 2f;
        float centerY = bh / 2f;
        if (regions != null && regions.length > 0) {
            Rect union = new Rect(regions[0]);
            for (int i = 1; i < regions.length; i++) {
                union.union(regions[i]);
            }
            centerX = union.exactCenterX();
            centerY = union.exactCenterY();
        }
        int left = Math.round(centerX - cropWidth / 2f);
        int top = Math.round(centerY - cropHeight / 2f);
        left = Math.max(0, Math.min(left, bw - cropWidth));
        top = Math.max(0, Math.min(top, bh - cropHeight));
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }
}

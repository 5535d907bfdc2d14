// Stand-in for the zoomable image view's pooled region decoder: BitmapRegionDecoders shared between tile threads.
package com.davemorrissey.labs.subscaleview.decoder;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.DecoderPoolThread;
import unnamed.RegionDecoder;
import unnamed.RegionDecoderPool;

public final class SkiaPooledImageRegionDecoder implements RegionDecoder {
    public Context a;
    // Size of the image file, so the pool stays under its memory budget.
    public long b = Long.MAX_VALUE;
    // The pool of decoders; without one, a single decoder is used under a lock.
    public RegionDecoderPool c;
    private Uri uri;
    private BitmapRegionDecoder single;
    private final Bitmap.Config config;
    // Decodes hold the read lock, recycle the write lock: no decoder is recycled while in use.
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

    // As the zoomable view's decoder factory makes it: with its own pool, the context comes with init.
    public SkiaPooledImageRegionDecoder() {
        this.c = new RegionDecoderPool();
        this.config = Bitmap.Config.RGB_565;
    }

    public SkiaPooledImageRegionDecoder(Context context) {
        this(context, null);
    }

    public SkiaPooledImageRegionDecoder(Context context, RegionDecoderPool pool) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.c = pool;
        this.config = Bitmap.Config.RGB_565;
    }

    // Most decoders worth keeping: one per processor core.
    public static int f() {
        return Runtime.getRuntime().availableProcessors();
    }

    // Opens one more decoder on the image and puts it in the pool.
    public void e() throws IOException {
        BitmapRegionDecoder decoder = open();
        RegionDecoderPool pool = c;
        if (pool != null) {
            pool.addDecoder(decoder);
        } else {
            decoder.recycle();
        }
    }

    private BitmapRegionDecoder open() throws IOException {
        // Only ContentResolver URIs are opened here, while the library opens asset, file and
        // resource URIs itself.
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            return BitmapRegionDecoder.newInstance(in, false);
        }
    }

    @Override
    public Point init(Context context, Uri uri, boolean startPoolThread) throws IOException {
        this.uri = uri;
        if (a == null) {
            a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        try (AssetFileDescriptor fd = a.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            if (fd != null && fd.getLength() > 0) {
                b = fd.getLength();
            }
        } catch (IOException | SecurityException | IllegalArgumentException ignored) {
            // The size only limits the pool.
        }
        BitmapRegionDecoder first = open();
        Point size = new Point(first.getWidth(), first.getHeight());
        if (c != null) {
            c.addDecoder(first);
            if (startPoolThread) {
                new DecoderPoolThread(this).start();
            }
        } else {
            // With no pool, one decoder serves every tile here, while the library always keeps a
            // pool.
            single = first;
        }
        return size;
    }

    @Override
    public Bitmap decodeRegion(Rect rect, int sampleSize) {
        lock.readLock().lock();
        try {
            return decode(rect, sampleSize);
        } finally {
            lock.readLock().unlock();
        }
    }

    private Bitmap decode(Rect rect, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = config;
        Bitmap bitmap;
        RegionDecoderPool pool = c;
        if (pool != null) {
            BitmapRegionDecoder decoder = pool.acquireDecoder();
            try {
                if (decoder == null || decoder.isRecycled()) {
                    throw new IllegalStateException("Cannot decode region after decoder has been recycled");
                }
                bitmap = decoder.decodeRegion(rect, options);
            } finally {
                if (decoder != null) {
                    pool.releaseDecoder(decoder);
                }
            }
        } else {
            synchronized (this) {
                if (single == null || single.isRecycled()) {
                    throw new IllegalStateException("Cannot decode region after decoder has been recycled");
                }
                bitmap = single.decodeRegion(rect, options);
            }
        }
        if (bitmap == null) {
            throw new RuntimeException("Skia image decoder returned null bitmap - image format may not be supported");
        }
        return bitmap;
    }

    @Override
    public synchronized boolean isReady() {
        if (c != null) {
            return !c.isPoolEmpty();
        }
        return single != null && !single.isRecycled();
    }

    @Override
    public void recycle() {
        lock.writeLock().lock();
        try {
            if (c != null) {
                c.recycleAll();
                c = null;
            }
            if (single != null) {
                single.recycle();
                single = null;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }
}

// Stand-in for the image loader's RequestManager: starts requests, decodes images off the main thread at the size asked, and caches results.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Targets are filled from the memory cache at once, or else by a decode job on a shared thread
 * pool whose result comes back through the request's callback executor or the main thread.
 */
public class RequestManager {
    private static final String TAG = "ImageLoader";
    // One memory cache per app (its application context), shared by all of the app's loaders.
    private static final Map<Context, LruCache<String, Bitmap>> MEMORY = new WeakHashMap<>();
    /**
     * Four decode threads are shared by every manager in the process, so further jobs wait in the
     * pool's queue.
     */
    private static final ExecutorService DECODERS = Executors.newFixedThreadPool(4);
    /**
     * Bitmaps replaced by a transformation are handed back to this pool, and transformations get
     * it for their own bitmaps.
     */
    private static final BitmapPool POOL = new BitmapPool();

    public final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Holds each target's pending decode job and is guarded by locking on itself. Weak keys let a
     * target that is no longer referenced drop out.
     */
    private final Map<RequestTarget, Future<?>> running = new WeakHashMap<>();
    /**
     * Keeps one target per ImageView so that a new load into the view cancels the last one.
     */
    private final Map<ImageView, RequestTarget> viewTargets = new WeakHashMap<>();
    private final LruCache<String, Bitmap> memory;

    public RequestManager(Context context) {
        // Keying on the application context makes every manager of one app find the same LruCache
        // in MEMORY.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (MEMORY) {
            // The budget is an eighth of the maximum heap in bytes, because sizeOf counts
            // allocation bytes (a 256 MB heap gives 32 MB). The min keeps the int cast from
            // overflowing on very large heaps.
            this.memory = MEMORY.computeIfAbsent(this.context, app -> new LruCache<String, Bitmap>(
                    (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getAllocationByteCount();
                }
            });
        }
    }

    // a new request for a bitmap
    public RequestBuilder a() {
        // asDrawable stays false here, so listeners get the Bitmap itself.
        return new RequestBuilder(this);
    }

    public RequestBuilder load(Object model) {
        RequestBuilder request = a();
        // Only listeners see the BitmapDrawable wrapper; deliver still hands the target a plain
        // Bitmap.
        request.asDrawable = true;
        return request.h(model);
    }

    // Stops the target's request and tells the target its resource is gone.
    public void clear(RequestTarget target) {
        Future<?> job;
        synchronized (running) {
            job = running.remove(target);
        }
        // A job that already delivered or failed has left running, so clearing its target later
        // neither cancels anything nor calls onLoadCleared.
        if (job != null) {
            job.cancel(true);
            target.onLoadCleared(null);
        }
    }

    // The target that shows results in an ImageView; one per view, so a new load replaces the old.
    RequestTarget viewTarget(ImageView view, boolean fade) {
        // Clearing the previous target cancels its decode so that its late result cannot overwrite
        // this view.
        RequestTarget old = viewTargets.get(view);
        if (old != null) {
            clear(old);
        }
        RequestTarget target = new RequestTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                // Results of other types are ignored and leave the view as it was.
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                } else if (resource instanceof Drawable) {
                    view.setImageDrawable((Drawable) resource);
                }
                // The fade runs on every delivery, so a cached thumbnail fades in and then the
                // full image fades in again.
                if (fade) {
                    view.setAlpha(0f);
                    view.animate().alpha(1f).setDuration(150L).start();
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public int[] getSize() {
                // This is the content area. For example, 300x200 with 10 px padding on each side
                // gives 280x180. A view not yet laid out gives 0 or less and falls back to the
                // screen size.
                int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                if (width <= 0 || height <= 0) {
                    android.util.DisplayMetrics metrics = view.getResources().getDisplayMetrics();
                    width = metrics.widthPixels;
                    height = metrics.heightPixels;
                }
                return new int[]{width, height};
            }
        };
        viewTargets.put(view, target);
        return target;
    }

    void start(RequestBuilder request, RequestTarget target) {
        // Any earlier job for this target is cancelled without onLoadCleared, because the target
        // is about to be loaded again.
        clearQuietly(target);
        target.onLoadStarted(null);
        int[] size = size(request, target);
        String key = cacheKey(request, size);
        Bitmap cached = request.skipMemoryCache ? null : memory.get(key);
        // A cache hit is delivered at once on the calling thread and bypasses the callback
        // executor.
        if (cached != null && !cached.isRecycled()) {
            deliver(request, target, cached);
            return;
        }
        // A thumbnail is shown only if it is already in memory; it is never decoded here.
        if (request.thumbnail != null) {
            RequestBuilder thumb = request.thumbnail;
            int[] thumbSize = size(thumb, target);
            String thumbKey = cacheKey(thumb, thumbSize);
            Bitmap thumbCached = thumb.skipMemoryCache ? null : memory.get(thumbKey);
            if (thumbCached != null && !thumbCached.isRecycled()) {
                target.onResourceReady(thumbCached, Transition.NONE);
            }
        }
        // The job is known as running before it can end (its result checks that under the same lock).
        synchronized (running) {
            Future<?> job = DECODERS.submit(() -> {
                try {
                    // This runs on a pool thread. The size was fixed before submitting, so a later
                    // layout change does not affect this load.
                    Bitmap bitmap = decode(request.model, size[0], size[1]);
                    for (BitmapTransformation transformation : request.transformations) {
                        // Each transformation gets the previous one's output. A replaced input
                        // goes back to POOL, while an unchanged one is kept.
                        Bitmap transformed = transformation.transform(POOL, bitmap, size[0], size[1]);
                        if (transformed != bitmap) {
                            POOL.b(bitmap);
                        }
                        bitmap = transformed;
                    }
                    // The entry is stored under the key of the main request's model, signature,
                    // size and transformations, so a later start with the same values hits it.
                    if (!request.skipMemoryCache && request.diskCacheStrategy.cacheResults) {
                        memory.put(key, bitmap);
                    }
                    Bitmap result = bitmap;
                    callback(request, () -> {
                        // finished removes the target's entry in the same step, so the result is
                        // delivered only while an entry is still there. It also stops a later
                        // clear() from calling onLoadCleared.
                        if (finished(target)) {
                            deliver(request, target, result);
                        }
                    });
                } catch (Exception | OutOfMemoryError e) {
                    // cancel(true) interrupts the thread, so a cancelled job ends silently without
                    // failing its target.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    Log.w(TAG, "Load failed for " + request.model, e);
                    // An OutOfMemoryError is wrapped so that listeners and fail can take it as an
                    // Exception.
                    Exception cause = e instanceof Exception ? (Exception) e : new RuntimeException(e);
                    callback(request, () -> {
                        if (finished(target)) {
                            fail(request, target, cause);
                        }
                    });
                }
            });
            running.put(target, job);
        }
    }

    // Runs a result on the request's callback executor, or on the main thread.
    private void callback(RequestBuilder request, Runnable r) {
        if (request.callbackExecutor != null) {
            request.callbackExecutor.execute(r);
        } else {
            main.post(r);
        }
    }

    /**
     * Same as clear but without onLoadCleared; start uses it before reloading the same target.
     */
    private void clearQuietly(RequestTarget target) {
        Future<?> job;
        synchronized (running) {
            job = running.remove(target);
        }
        if (job != null) {
            job.cancel(true);
        }
    }

    // True when the target's request was still the running one.
    private boolean finished(RequestTarget target) {
        synchronized (running) {
            return running.remove(target) != null;
        }
    }

    private void deliver(RequestBuilder request, RequestTarget target, Bitmap bitmap) {
        // Listeners run in the order they were added, and the first that returns true stops later
        // listeners and the target. With asDrawable, each listener gets its own new
        // BitmapDrawable.
        for (RequestBuilder.Listener listener : request.listeners) {
            if (listener.onResourceReady(request.asDrawable ? new BitmapDrawable(context.getResources(), bitmap) : bitmap, request.model)) {
                return;
            }
        }
        target.onResourceReady(bitmap, Transition.NONE);
    }

    private void fail(RequestBuilder request, RequestTarget target, Exception e) {
        for (RequestBuilder.Listener listener : request.listeners) {
            if (listener.onLoadFailed(e, request.model)) {
                return;
            }
        }
        // The error request is started on the same target through its own builder, so it takes its
        // own size, cache and listeners.
        if (request.error != null) {
            request.error.p(target);
            return;
        }
        target.onLoadFailed(null);
    }

    private static int[] size(RequestBuilder request, RequestTarget target) {
        int width = request.overrideWidth;
        int height = request.overrideHeight;
        // An override counts only when both sides are positive. Otherwise the target's size is
        // used, which may still be 0 or less.
        if (width <= 0 || height <= 0) {
            int[] asked = target.getSize();
            width = asked[0];
            height = asked[1];
        }
        if (width > 0 && height > 0 && request.sizeMultiplier != 1f) {
            // Example: 280x180 with multiplier 0.5 gives 140x90. Rounding to 0 is raised to 1, so
            // 1x1 at 0.1 stays 1x1.
            width = Math.max(1, Math.round(width * request.sizeMultiplier));
            height = Math.max(1, Math.round(height * request.sizeMultiplier));
        }
        return new int[]{width, height};
    }

    private static String cacheKey(RequestBuilder request, int[] size) {
        StringBuilder key = new StringBuilder(String.valueOf(request.model));
        // Appending a null signature writes "null", so a key reads like "cat.jpg|null|280x180"
        // followed by one class-and-hash part per transformation.
        key.append('|').append(request.signature).append('|').append(size[0]).append('x').append(size[1]);
        for (BitmapTransformation transformation : request.transformations) {
            key.append('|').append(transformation.getClass().getName()).append(transformation.hashCode());
        }
        return key.toString();
    }

    // Decodes the model at no less than width x height (or whole, when the size is not known).
    Bitmap decode(Object model, int width, int height) throws IOException {
        // Bitmap and BitmapDrawable models are returned as they are, with no scaling or rotation.
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof BitmapDrawable) {
            return ((BitmapDrawable) model).getBitmap();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The first pass reads only the header for the dimensions. The model is opened again for
        // the real decode and once more for EXIF, so its source must be readable more than once.
        try (InputStream in = open(model)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            // no image: a video gives its first frame
            return fit(frame(model), 0, width, height);
        }
        int orientation = orientation(model);
        boolean sideways = orientation == 90 || orientation == 270;
        // For 90 or 270 the stored width and height are swapped, so sampling compares the upright
        // image against the size asked.
        int sourceWidth = sideways ? bounds.outHeight : bounds.outWidth;
        int sourceHeight = sideways ? bounds.outWidth : bounds.outHeight;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (width > 0 && height > 0) {
            // The sample doubles while a further halving still covers both sides. For example,
            // 4000x3000 asked at 280x180 passes at 2, 4 and 8, stops at 16 (250 < 280), and
            // decodes at 500x375.
            while (sourceWidth / (options.inSampleSize * 2) >= width && sourceHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap;
        try (InputStream in = open(model)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        // Continuing the example, fit scales 500x375 by max(280/500, 180/375) = 0.56, giving
        // 280x210.
        return fit(bitmap, orientation, width, height);
    }

    // Turns the bitmap upright and scales it down to cover width x height (when known).
    private static Bitmap fit(Bitmap bitmap, int orientation, int width, int height) {
        boolean sideways = orientation == 90 || orientation == 270;
        Matrix matrix = new Matrix();
        // Rotation comes before scaling, and both go into one matrix, so only one new bitmap is
        // made.
        if (orientation != 0) {
            matrix.postRotate(orientation);
        }
        if (width > 0 && height > 0) {
            // Scales down to cover the size asked, keeping the aspect ratio.
            float shownWidth = sideways ? bitmap.getHeight() : bitmap.getWidth();
            float shownHeight = sideways ? bitmap.getWidth() : bitmap.getHeight();
            // Taking the larger ratio makes both sides cover the size asked, and since scale must
            // be below 1, images are never enlarged.
            float scale = Math.max(width / shownWidth, height / shownHeight);
            if (scale < 1f) {
                matrix.postScale(scale, scale);
            }
        }
        // When the matrix is the identity (upright and already small enough) the bitmap is
        // returned without a copy.
        if (!matrix.isIdentity()) {
            Bitmap changed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The input is recycled only if createBitmap made a new one, since it may return the
            // same bitmap.
            if (changed != bitmap) {
                bitmap.recycle();
            }
            bitmap = changed;
        }
        return bitmap;
    }

    // A video's frame at its start, read as the loader's video decoder reads it.
    private Bitmap frame(Object model) throws IOException {
        // A File becomes a file URI. Other models go through toUri, and a model it cannot read
        // fails the load.
        Uri uri = model instanceof File ? Uri.fromFile((File) model) : toUri(model);
        if (uri == null) {
            throw new IOException("Cannot decode " + model);
        }
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            // A URI with no scheme or the file scheme is read by path; other URIs go through the
            // app context's content resolver.
            if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(context, uri);
            }
            // Reads the sync frame closest to time 0.
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                throw new IOException("Cannot decode " + model);
            }
            return frame;
        } catch (RuntimeException e) {
            throw new IOException("Cannot decode " + model, e);
        }
    }

    private InputStream open(Object model) throws IOException {
        // The checks run in order: byte arrays, files and Integer raw resource ids first, and URI
        // forms last.
        if (model instanceof byte[]) {
            return new ByteArrayInputStream((byte[]) model);
        }
        if (model instanceof File) {
            return new FileInputStream((File) model);
        }
        if (model instanceof Integer) {
            return context.getResources().openRawResource((Integer) model);
        }
        Uri uri = toUri(model);
        if (uri == null) {
            throw new IOException("No way to load " + model);
        }
        // A string with no scheme parses with a null scheme, so its path is opened as a plain
        // file.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        // The content resolver can return null, which becomes an IOException here rather than
        // failing later in decoding.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private static Uri toUri(Object model) {
        if (model instanceof Uri) {
            return (Uri) model;
        }
        if (model instanceof String) {
            String text = (String) model;
            // A leading slash marks a file path, e.g. "/data/a.png" becomes a file URI. Other
            // strings are parsed as URIs.
            return text.startsWith("/") ? Uri.fromFile(new File(text)) : Uri.parse(text);
        }
        // Other models name their image by their text form, e.g. "content://media/external/images/media/12".
        String text = model == null ? null : model.toString();
        return text != null && text.contains("://") ? Uri.parse(text) : null;
    }

    // Rotation the image's EXIF data asks for, in degrees.
    private int orientation(Object model) {
        try (InputStream in = open(model)) {
            int value = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped; flipped, transposed and unknown values
            // give 0.
            switch (value) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            // An unreadable or absent EXIF block leaves the image unrotated instead of failing the
            // load.
            return 0;
        }
    }
}

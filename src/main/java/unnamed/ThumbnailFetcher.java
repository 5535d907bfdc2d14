/*
 * Loads thumbnails asynchronously and keeps at most one delayed runnable per task. loadThumbnail
 * queries the record's content URI through provider's secondary pool, using the primary loader's
 * thumbnail options, inside two trace sections, then chains success and failure callbacks on the
 * direct executor. schedule and cancel keep pendingTasks and the DelayScheduler in step under
 * lock, so scheduling a task again replaces its runnable and restarts the delay. Fields are typed
 * Object because the two constructors store different types in them.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ThumbnailFetcher
{
    public final Object lock;
    public final Object provider;
    public final Object pendingTasks;
    public final Object handler;
    public final long delayMillis;

    public ThumbnailFetcher(DelayScheduler handler, RequestHandler provider)
    {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        this.handler = handler;
        this.provider = provider;
        // 90 * 60 * 1000 = 5,400,000 ms, so a scheduled runnable waits 90 minutes.
        this.delayMillis = 90 * 60 * 1000;
        this.lock = new Object();
        // Insertion-ordered map from each task to its queued runnable, guarded by lock.
        this.pendingTasks = new LinkedHashMap();
    }

    public final ListenableFuture loadThumbnail(MediaRecord mediaRecord)
    {
        // Each trace section's closer is attached to the future it covers; if building that future
        // throws, the closer is closed, any close failure is added as suppressed, and the first
        // error is rethrown.
        ScopedCloser closer2 = Checks.beginSection(106, "Thumbnail Media Item");
        ListenableFuture result;
        try
        {
            mediaRecord.getContentUri();
            String id = mediaRecord.key;
            String mimeType = mediaRecord.filePath;
            Object provider2 = this.provider;
            Uri contentUri2 = mediaRecord.getContentUri();
            ThumbnailTask task = new ThumbnailTask(this, 10);
            ScopedCloser closer = Checks.beginSection(108, "Process GRID_THUMBNAIL");
            ListenableFuture loader;
            try
            {
                RegionDecoderPool repository = ((RegionDecoderPool)provider2);
                Object mediaRepository = repository.secondary;
                // Thumbnail options come from the primary MediaLoader's settings; the query itself
                // runs on the secondary pool with ThumbnailTask as its callback.
                ThumbnailOptions thumbnailOptions = (ThumbnailOptions) ((MediaLoader) repository.primary).getSettings().getThumbnailOptions();
                loader = ((RegionDecoderPool) mediaRepository).queryUriAsync(contentUri2, thumbnailOptions, task);
                closer.attach(loader);
            }
            catch(Throwable e)
            {
                try
                {
                    closer.close();
                }
                catch(Throwable suppressed)
                {
                    e.addSuppressed(suppressed);
                }

                throw e;
            }

            closer.close();
            BatchJobCallback batchJobListener = new BatchJobCallback(this, mediaRecord, 15, null);
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            // The loaded result goes to the BatchJobCallback built with 15, and Checks.catching
            // sends any Throwable from that chain to the one built with 16.
            ListenableFuture listenableFuture2 =
                    Checks.transform(loader, batchJobListener, directExecutor);
            Class famousError = Throwable.class;
            BatchJobCallback handledThrowableCallback = new BatchJobCallback(this, mediaRecord, 16, null);
            result = Checks.catching(listenableFuture2, famousError, handledThrowableCallback, directExecutor);
            closer2.attach(result);
        }
        catch(Throwable e)
        {
            try
            {
                closer2.close();
            }
            catch(Throwable suppressed)
            {
                e.addSuppressed(suppressed);
            }

            throw e;
        }

        closer2.close();
        return result;
    }


    /**
     * Removes the task's runnable under lock and drops it from the scheduler outside the lock; a
     * task with nothing pending is a no-op, and a null task throws from getClass.
     */
    public final void cancel(ResourceHub task)
    {
        Runnable runnable;
        task.getClass();

        Object lock = this.lock;
        synchronized(lock)
        {
            runnable = (Runnable) ((Map) this.pendingTasks).remove(task);
        }

        if (runnable != null)
        {
            ((DelayScheduler)this.handler).remove(runnable);
        }
    }

    public final void schedule(ResourceHub task)
    {
        TaskRunner runnable = new TaskRunner(this, task, 16, (byte[]) null);
        Object previous;

        Object lock = this.lock;
        synchronized(lock)
        {
            // put returns any runnable already queued for this task; it is removed from the
            // scheduler so only the new one runs, after a fresh full delay.
            previous = ((Map)this.pendingTasks).put(task, runnable);
        }

        if (previous != null)
        {
            ((DelayScheduler)this.handler).remove((Runnable) previous);
        }

        ((DelayScheduler)this.handler).schedule(this.delayMillis, runnable);
    }

    /**
     * Stores its arguments as given; cancel and schedule cast pendingTasks to Map and handler to
     * DelayScheduler, and loadThumbnail casts provider to RegionDecoderPool.
     */
    public ThumbnailFetcher(SqlHelper lock, RegionDecoderPool provider, long delayMillis, DelayScheduler handler, RegionDecoderPool pendingTasks)
    {
        this.lock = lock;
        this.provider = provider;
        this.delayMillis = delayMillis;
        this.handler = handler;
        this.pendingTasks = pendingTasks;
    }
}

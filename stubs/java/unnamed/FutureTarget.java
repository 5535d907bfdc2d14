// Stand-in for the image loader's FutureTarget: a target that can be waited on for its result.
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureTarget implements RequestTarget, Future<Object> {
    private final RequestManager requestManager;
    private final int width;
    private final int height;
    private Object result;
    private boolean done;
    private boolean failed;
    private boolean cancelled;

    public FutureTarget(RequestManager requestManager, int width, int height) {
        this.requestManager = requestManager;
        this.width = width;
        this.height = height;
    }

    @Override
    public int[] getSize() {
        return new int[]{width, height};
    }

    @Override
    public synchronized void onResourceReady(Object resource, Transition transition) {
        result = resource;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized void onLoadFailed(Drawable error) {
        failed = true;
        done = true;
        notifyAll();
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        synchronized (this) {
            if (done) {
                return false;
            }
            cancelled = true;
            done = true;
            notifyAll();
        }
        // Glide's RequestFutureTarget clears the request only when mayInterrupt is true; this stub
        // clears it whatever mayInterrupt says.
        requestManager.clear(this);
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return report();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report();
    }

    private Object report() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failed) {
            // Glide reports a failed load as an ExecutionException caused by the load's
            // GlideException; this stub ignores the error and gives a fixed IllegalStateException
            // cause.
            throw new ExecutionException(new IllegalStateException("Load failed"));
        }
        return result;
    }
}

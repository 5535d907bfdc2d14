// Stand-in for the framework's trace span: a named, timed section; open spans nest per thread (TraceThreadState).
package unnamed;

import android.util.Log;
import java.util.concurrent.Future;

public class TraceSpan implements TraceScope, TraceSection, ScopedCloser, TraceComponent, TraceSession, TraceHandle {
    static final String TAG = "Trace";

    final String name;
    final TraceSpan parent;
    final long startNanos;
    private long endNanos = -1;

    TraceSpan(String name, TraceSpan parent) {
        this.name = name;
        this.parent = parent;
        this.startNanos = System.nanoTime();
    }

    // Time spent so far, or until the end.
    final synchronized long durationNanos() {
        return (endNanos >= 0 ? endNanos : System.nanoTime()) - startNanos;
    }

    // Marks the span ended; returns false if it already was.
    final boolean finish() {
        synchronized (this) {
            if (endNanos >= 0) {
                return false;
            }
            endNanos = System.nanoTime();
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, name + " took " + durationNanos() / 1000 + " us");
        }
        return true;
    }

    // Ends the span; on the thread where it is current, its parent becomes current again.
    @Override
    public void close() {
        finish();
        leaveThread();
    }

    // On the thread where this span is current, its parent becomes current again.
    private void leaveThread() {
        TraceThreadState state = TraceHelper.currentState();
        if (state.current == this) {
            state.current = parent;
        }
    }

    // Leaves the thread now, but keeps the span open until the future is done.
    @Override
    public final <F extends Future<?>> F attach(F future) {
        leaveThread();
        if (future instanceof ListenableFuture) {
            ((ListenableFuture<?>) future).addListener(this::finish, DirectExecutor.INSTANCE);
        } else {
            finish();
        }
        return future;
    }

    @Override
    public final <F extends Future<?>> F attachTo(F future) {
        return attach(future);
    }

    @Override
    public final <F extends Future<?>> F attachToFuture(F future) {
        return attach(future);
    }

    @Override
    public final <F extends Future<?>> F endWhenDone(F future) {
        return attach(future);
    }

    @Override
    public final <F extends Future<?>> F a(F future) {
        return attach(future);
    }

    @Override
    public final <F extends Future<?>> F attachFuture(F future) {
        return attach(future);
    }

    @Override
    public final <F extends Future<?>> F register(F future) {
        return attach(future);
    }

    // Records a point in time inside the span.
    @Override
    public final void mark(TraceTag tag) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, name + ": " + tag + " at " + durationNanos() / 1000 + " us");
        }
    }

    @Override
    public String toString() {
        return parent == null ? name : parent + " > " + name;
    }
}

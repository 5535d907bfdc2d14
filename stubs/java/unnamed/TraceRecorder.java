// Stand-in for the framework's trace-tag recorder: keeps the time of each recorded tag and logs it.
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class TraceRecorder implements TraceSink {
    private static final TraceRecorder SHARED = new TraceRecorder();

    private final Map<TraceTag, Long> times = new LinkedHashMap<>();
    private final Map<TraceTag, Long> started = new LinkedHashMap<>();

    public static TraceRecorder shared() {
        return SHARED;
    }

    // Notes that the tag's event happened now.
    @Override
    public synchronized void record(TraceTag tag) {
        long now = SystemClock.elapsedRealtime();
        times.put(tag, now);
        Long start = started.remove(tag);
        if (Log.isLoggable(TraceSpan.TAG, Log.DEBUG)) {
            Log.d(TraceSpan.TAG, start == null ? tag + " at " + (now - Tracing.BASE_TIME) + " ms"
                    : tag + " took " + (now - start) + " ms");
        }
    }

    public void mark(TraceTag tag) {
        record(tag);
    }

    // Starts timing the tag; record or endWhenDone ends it.
    public synchronized void begin(TraceTag tag) {
        started.put(tag, SystemClock.elapsedRealtime());
    }

    public <F extends Future<?>> F endWhenDone(TraceTag tag, F future) {
        if (future instanceof ListenableFuture) {
            ((ListenableFuture<?>) future).addListener(() -> record(tag), DirectExecutor.INSTANCE);
        } else {
            record(tag);
        }
        return future;
    }

}

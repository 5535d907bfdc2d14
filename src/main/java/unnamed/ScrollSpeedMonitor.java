package unnamed;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/**
 * Watches a grid's scrolling and tells its listeners (secondary) when the speed class changes, so
 * tiles can hold back full thumbnail loads during fast scrolls.
 */
public final class ScrollSpeedMonitor extends ScrollCallback {
    // Pixels per second above which a scroll counts as fast.
    private static final float FAST_PX_PER_SECOND = 3000f;

    public final Set<Consumer> secondary = new CopyOnWriteArraySet<>();
    public ScrollSpeed state = ScrollSpeed.STOPPED;
    private long lastScrollMillis;

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        long now = SystemClock.uptimeMillis();
        long elapsed = Math.max(1L, now - lastScrollMillis);
        lastScrollMillis = now;
        float pxPerSecond = Math.abs(dy) * 1000f / elapsed;
        setState(pxPerSecond > FAST_PX_PER_SECOND ? ScrollSpeed.FAST : ScrollSpeed.SLOW);
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        if (scrollState == 0) {
            setState(ScrollSpeed.STOPPED);
        }
    }

    public void setState(ScrollSpeed newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (Consumer listener : secondary) {
            listener.accept(newState);
        }
    }
}

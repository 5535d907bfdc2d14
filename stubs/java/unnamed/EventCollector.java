// Stand-in for the media player's analytics collector: sends player events, with their time, to the analytics listeners.
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventCollector {
    // the application thread's handler
    public final HandlerWrapper e;
    public final Listeners g = new Listeners();
    public Player d;
    public final MediaPeriodQueueTracker b = new MediaPeriodQueueTracker();

    // When an event happened, and where playback was.
    public static final class EventTime {
        public final long realtimeMs;
        public final long positionMs;

        public EventTime(long realtimeMs, long positionMs) {
            this.realtimeMs = realtimeMs;
            this.positionMs = positionMs;
        }
    }

    // The analytics listeners.
    public static final class Listeners {
        final CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();

        // add
        public void e(Object listener) {
            if (listener != null) {
                list.addIfAbsent(listener);
            }
        }

        public void remove(Object listener) {
            list.remove(listener);
        }
    }

    public EventCollector(HandlerWrapper handler) {
        this.e = handler;
    }

    private long position() {
        return d instanceof PlayerShell ? ((PlayerShell) d).l() : 0;
    }

    // time of an event about the period being read
    public EventTime readingEventTime() {
        return new EventTime(SystemClock.elapsedRealtime(), position());
    }

    // time of an event about the period being played
    public EventTime playingEventTime() {
        return new EventTime(SystemClock.elapsedRealtime(), position());
    }

    public void sendEvent(EventTime time, int eventId, Acceptor event) {
        for (Object listener : g.list) {
            event.accept(listener);
        }
    }

    public void release() {
        e.e();
        g.list.clear();
    }
}

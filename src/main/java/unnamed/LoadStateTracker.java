package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Deque;

// Keeps the editor's load state (initializing, computing, previewing, saving) and the last image-load
// events, so a failure report can tell what the editor was doing.
public final class LoadStateTracker {
    private static final int MAX_EVENTS = 20;

    private final Deque<String> events = new ArrayDeque<>();
    private boolean initializing = true;
    private boolean computing;
    private boolean previewing;
    private boolean saving;

    // An event of the full-size image load (ImageLoadEvent code).
    public synchronized void recordEvent(int code) {
        add("full:" + code);
    }

    // An event of the preview image load (ImageLoadEvent code).
    public synchronized void recordPreviewEvent(int code) {
        add("preview:" + code);
    }

    public synchronized void setInitializing(boolean value) {
        initializing = value;
        add("initializing=" + value);
    }

    public synchronized void setComputing(boolean value) {
        computing = value;
        add("computing=" + value);
    }

    public synchronized void setPreviewing(boolean value) {
        previewing = value;
        add("previewing=" + value);
    }

    public synchronized void setSaving(boolean value) {
        saving = value;
        add("saving=" + value);
    }

    // True while some work is still running.
    public synchronized boolean isBusy() {
        return initializing || computing || previewing || saving;
    }

    private void add(String event) {
        if (events.size() == MAX_EVENTS) {
            events.removeFirst();
        }
        events.addLast(SystemClock.elapsedRealtime() + " " + event);
    }

    @Override
    public synchronized String toString() {
        return "LoadState{initializing=" + initializing + ", computing=" + computing + ", previewing=" + previewing
                + ", saving=" + saving + ", events=" + events + "}";
    }
}

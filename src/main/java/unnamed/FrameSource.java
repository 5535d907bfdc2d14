package unnamed;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The filmstrip frames of the video being trimmed: the trim screen's load result puts them here
// and whoever shows them listens for changes.
public final class FrameSource {
    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized List<Bitmap> frames() {
        return Collections.unmodifiableList(new ArrayList<>(frames));
    }

    public void setFrames(List<Bitmap> newFrames) {
        List<Runnable> toRun;
        synchronized (this) {
            frames.clear();
            frames.addAll(newFrames);
            toRun = new ArrayList<>(listeners);
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    public synchronized void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}

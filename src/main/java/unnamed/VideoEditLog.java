package unnamed;

import android.util.Log;
import android.util.SparseIntArray;

// The video editor's event log: each step of a trim, export or measurement logs its event code
// (92..120 in the trimmer, 98/99 around the blank-video pass); the codes are counted and logged.
public class VideoEditLog {
    private static final String TAG = "VideoEditLog";
    private final SparseIntArray counts = new SparseIntArray();

    public VideoEditLog() {
    }

    public void log(int eventCode) {
        synchronized (counts) {
            counts.put(eventCode, counts.get(eventCode) + 1);
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "event " + eventCode);
        }
    }

    public void logEvent(int eventCode) {
        log(eventCode);
    }

    // How often the event was logged.
    public int count(int eventCode) {
        synchronized (counts) {
            return counts.get(eventCode);
        }
    }
}

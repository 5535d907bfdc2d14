package unnamed;

import android.os.SystemClock;

// The process-wide value that the holder creates once: when it was first initialized.
public final class HolderValue {
    public final long initializedAtElapsedMillis;

    HolderValue() {
        this.initializedAtElapsedMillis = SystemClock.elapsedRealtime();
    }
}

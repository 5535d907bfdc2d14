package unnamed;

import android.os.Bundle;

// A lifecycle callback of a connectionless host (see ConnectionlessLifecycleState): told when the host is created with its
// saved state (d), started (i), resumed (k, from ResumeCallback) and stopped (j). Added late, it is replayed
// the steps the host has already reached. A callback overrides the steps it needs.
public abstract class ConnectionlessLifecycleCallback extends ResumeCallback {
    public void d(Bundle savedState) {
    }

    public void i() {
    }

    public void j() {
    }
}

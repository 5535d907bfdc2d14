package unnamed;

import android.os.Bundle;

// A lifecycle callback of a connectionless host (see fbx): told when the host is created with its
// saved state (d), started (i), resumed (k, from fbl) and stopped (j). Added late, it is replayed
// the steps the host has already reached. A callback overrides the steps it needs.
public abstract class fbu extends fbl {
    public void d(Bundle savedState) {
    }

    public void i() {
    }

    public void j() {
    }
}

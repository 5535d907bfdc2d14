package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

// Whether the viewer runs over the lock screen: then sharing, editing and the like wait until
// the user unlocks the device.
public final class AccessGate {
    private final Context context;

    public AccessGate(Context context) {
        this.context = context;
    }

    public boolean isRestricted() {
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        return keyguard != null && keyguard.isKeyguardLocked();
    }
}

package unnamed;

import android.content.Context;
import android.os.Build;

// The contexts whose storage holds app files: device-protected storage besides the normal one.
public final class DeviceContexts {
    // read by callers to load this class before use
    public static final int classMarker = 1;

    private DeviceContexts() {}

    /** The device-protected storage context (API 24+), else the context itself. */
    public static Context storageContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !context.isDeviceProtectedStorage()) {
            return context.createDeviceProtectedStorageContext();
        }
        return context;
    }
}

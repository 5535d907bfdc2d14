// Stand-in for the media player's Util: the device description written in its logs.
package unnamed;

import android.os.Build;

public final class Media3Util {
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private Media3Util() {
    }
}

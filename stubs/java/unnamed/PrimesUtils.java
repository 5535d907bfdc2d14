// Stand-in for the performance library's metadata helper: the device and app facts for a log event.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PrimesUtils {
    private PrimesUtils() {
    }

    public static Map<String, String> resolve(Context context, AnalyticsConfig config) {
        Map<String, String> metadata = new LinkedHashMap<>();
        if (config.includeDevice) {
            metadata.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
            metadata.put("model", String.valueOf(Build.MODEL));
        }
        if (config.includeApp) {
            metadata.put("package", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                metadata.put("version", String.valueOf(info.versionName));
            } catch (PackageManager.NameNotFoundException e) {
                metadata.put("version", "unknown");
            }
        }
        return metadata;
    }
}

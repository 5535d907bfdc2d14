// Stand-in for the event-logging library's client-extras factory: the app identity that logged events carry.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ExtrasFactory {
    private ExtrasFactory() {
    }

    public static ClientExtras create(Context context, ClientOptions options) {
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                versionName = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The running package is always installed; an unknown version stays empty.
        }
        return new ClientExtras(context.getPackageName(), versionName);
    }
}

/*
 * Finds share targets: scan asks the package manager once for every activity that handles a sent
 * image, disabled ones included, and sorts each into up to three maps keyed by component name,
 * which are built together into one AppListSnapshot.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

// Finds the share targets on the device: the activities that take a shared image, which of them
// are enabled and which are exported (visible to other apps).
public final class AppScanner {
    private final PackageManager packageManager;

    public AppScanner(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public final AppListSnapshot scan() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/*");
        // MATCH_DISABLED_COMPONENTS makes disabled activities show up too, so resolved holds every
        // match while enabled is filtered below.
        List<ResolveInfo> found = packageManager.queryIntentActivities(share, PackageManager.MATCH_DISABLED_COMPONENTS);
        FlagMapBuilder resolved = new FlagMapBuilder();
        FlagMapBuilder enabled = new FlagMapBuilder();
        FlagMapBuilder visible = new FlagMapBuilder();
        for (ResolveInfo info : found) {
            ActivityInfo activity = info.activityInfo;
            if (activity == null) {
                continue;
            }
            ComponentName name = new ComponentName(activity.packageName, activity.name);
            resolved.put(name, info);
            // An activity counts as enabled only when both it and its application are; missing
            // application info counts as enabled.
            if (activity.enabled && (activity.applicationInfo == null || activity.applicationInfo.enabled)) {
                enabled.put(name, info);
            }
            if (activity.exported) {
                visible.put(name, info);
            }
        }
        return new AppListSnapshot(resolved.build(), enabled.build(), visible.build());
    }
}

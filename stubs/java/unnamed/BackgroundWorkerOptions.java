// Stand-in for androidx work Constraints (and their builder): what the device must be doing for a job to run.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;

public final class BackgroundWorkerOptions {
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;

    public BackgroundWorkerOptions build() {
        BackgroundWorkerOptions built = new BackgroundWorkerOptions();
        built.requiresCharging = requiresCharging;
        built.requiresDeviceIdle = requiresDeviceIdle;
        built.requiresBatteryNotLow = requiresBatteryNotLow;
        return built;
    }

    // Reads the battery and power state now.
    public boolean areMet(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (requiresCharging) {
            int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            if (plugged == 0) {
                return false;
            }
        }
        if (requiresBatteryNotLow && battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Integer percent: level 151 of scale 1000 gives 15, so low here, where WorkManager's
            // tracker compares 0.151 with 0.15 and calls it not low.
            if (level >= 0 && scale > 0 && level * 100 / scale <= 15) {
                return false;
            }
        }
        if (requiresDeviceIdle) {
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return power != null && power.isDeviceIdleMode();
        }
        return true;
    }
}

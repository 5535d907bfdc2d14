/*
 * Holds a context alongside one filter for the sticky battery-status broadcast, built once when
 * the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class BatteryMonitor {
    public static final IntentFilter batteryFilter;
    public final Context context;

    static {
        batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    }

    public BatteryMonitor(final Context context) {
        this.context = context;
    }
}

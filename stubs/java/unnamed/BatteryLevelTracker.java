// Stand-in for WorkManager's BatteryNotLowTracker: state is TRUE while the battery is not low.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryLevelTracker extends StateTracker {
    public BatteryLevelTracker(Context context) {
        super(context);
    }

    @Override
    protected Object readState() {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return Boolean.FALSE;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // A scale of zero or less gives 0% (low) here; WorkManager divides by the scale without
        // this check.
        float percent = scale > 0 ? level / (float) scale : 0f;
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || percent > 0.15f;
    }
}

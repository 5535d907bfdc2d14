package unnamed;

import android.app.Activity;

// Watches an activity's lifecycle for a force-kill or force-update command (the handler's
// listener then moves the user to the blocking screen).
public final class ForceKillController {
    public final Activity activity;
    public final ForceKillHandler handler;

    public ForceKillController(Activity activity, ForceKillHandler handler) {
        this.activity = activity;
        this.handler = handler;
        // Activities without a lifecycle cannot be watched; they get no command.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(handler);
        }
    }
}

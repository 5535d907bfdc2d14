package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

// One app offered in the share sheet: the activity that receives the shared items.
public final class DialogState {
    public final ComponentName component;
    public final CharSequence label;

    public DialogState(ComponentName component, CharSequence label) {
        this.component = component;
        this.label = label;
    }

    // Sends the share intent to this app; false when it cannot be started.
    public boolean startIntent(Context context, Intent intent) {
        Intent target = new Intent(intent).setComponent(component);
        if (!(context instanceof Activity)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(target);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    // What the share launcher records: the app the items went to.
    public ComponentName toShareResult(Object shareOptions) {
        return component;
    }
}

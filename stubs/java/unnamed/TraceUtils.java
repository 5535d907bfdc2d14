// Stand-in for a framework statics holder: dialog views as event sources, traced activity starts and callables.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class TraceUtils {
    private TraceUtils() {
    }

    // A shown dialog's window becomes where the fragment's events come from.
    public static void attachToHost(Object fragment) {
        Checks.checkDialogAttached(fragment);
    }

    public static View dialogView(Object fragment) {
        return Checks.dialogView(fragment);
    }

    // Starts the activity inside a span named after the intent.
    public static void startActivity(Activity activity, Intent intent) {
        try (TraceSpan span = TraceHelper.begin("startActivity " + intent.getComponent())) {
            activity.startActivity(intent);
        }
    }

    public static <V> AsyncCallable<V> propagate(AsyncCallable<V> task) {
        return Tracing.wrapAsyncCallable(task);
    }
}

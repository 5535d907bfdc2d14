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

    // A child element under a built one (a dialog's buttons under the dialog).
    public static VisualElementBuilder child(AccountProvider parent, int veId) {
        return parent.tracker.child(parent, veId);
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

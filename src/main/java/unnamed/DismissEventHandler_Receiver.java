package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

// Told by the system that the user dismissed one of the app's notifications (its delete intent,
// NOTIFICATION_CANCELLED); hands the intent to the app's dismiss-event handler, which adds the
// dismissal to the notification history and logs it.
public final class DismissEventHandler_Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object component = ((ComponentHost) context.getApplicationContext()).generatedComponent();
        PendingResult pending = goAsync();
        ListenableFuture result = ((DismissEventHandlerProvider) component).getDismissEventHandler().handleIntent(intent);
        // the broadcast stays alive until the history is written
        result.addListener(() -> {
            try {
                result.get();
            } catch (Exception e) {
                Log.w("DismissEventReceiver", "Failed to handle the notification dismissal", e);
            } finally {
                pending.finish();
            }
        }, DirectExecutor.INSTANCE);
    }
}

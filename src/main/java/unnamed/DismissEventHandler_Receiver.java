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
        finishWhenDone(goAsync(), ((DismissEventHandlerProvider) component).getDismissEventHandler().handleIntent(intent));
    }

    // The broadcast stays alive until its handler's work (the stored state's write) is done.
    static void finishWhenDone(PendingResult pending, ListenableFuture result) {
        result.addListener(() -> {
            try {
                result.get();
            } catch (Exception e) {
                Log.w("IntentHandlerReceiver", "Failed to handle the broadcast", e);
            } finally {
                pending.finish();
            }
        }, DirectExecutor.INSTANCE);
    }
}

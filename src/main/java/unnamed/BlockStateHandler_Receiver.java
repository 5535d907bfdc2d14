package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Told by the system that the user blocked or unblocked the app's notifications, one of its
// channels or channel groups; hands the intent to the app's block-state handler, which stores the
// new state in the notification state.
public final class BlockStateHandler_Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object component = ((ComponentHost) context.getApplicationContext()).generatedComponent();
        DismissEventHandler_Receiver.finishWhenDone(goAsync(),
                ((BlockStateHandlerProvider) component).getBlockStateHandler().handleIntent(intent));
    }
}

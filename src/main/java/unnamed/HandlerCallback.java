package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Handler callback of the player's listener set (kind 1): message 1 ends an event iteration, so
 * each listener gets its collected flags through the notifier's iteration-finished event.
 */
final class HandlerCallback implements Handler.Callback {
    private final Object owner;

    public HandlerCallback(Object owner, int kind, Object extra) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        CategoryNotifier notifier = (CategoryNotifier) owner;
        for (Object holder : (CopyOnWriteArraySet) notifier.listeners) {
            ((ListenerHolder) holder).iterationFinished((BiConsumer2) notifier.enabledFlag);
            // A newer flush already queued another round: leave the rest to it.
            if (((MessageHandler) notifier.database).hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}

package unnamed;

import android.content.Intent;

import j$.util.Optional;

/**
 * Kind 16: the user opened the app from one of its notifications; the engagement is appended to
 * the notification history (the notification controller's store) under the notification's channel
 * and id, read from the intent's extras. An intent without them adds nothing.
 */
public final class NotificationTask implements AsyncCallable {
    // NotificationHistoryEntry kind of an engagement (stored as kind - 1).
    private static final int ENGAGED = 2;

    private final AppComponents handler;
    private final Intent intent;
    private final int kind;

    public NotificationTask(AppComponents handler, Intent intent, int kind) {
        this.handler = handler;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        if (kind != 16) {
            throw new IllegalStateException("Unknown notification task " + kind);
        }
        Optional channel = AppComponents.getChannelId(intent);
        Optional id = AppComponents.getNotificationId(intent);
        if (!channel.isPresent() || !id.isPresent()) {
            return Futures.immediateFuture(null);
        }
        DataStore history = (DataStore) ((ResourceHub) handler.primary).delegate;
        return history.update(new NotificationEventAppender((String) channel.get(), (Integer) id.get(), ENGAGED), DirectExecutor.INSTANCE);
    }
}

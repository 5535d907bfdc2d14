package unnamed;

import java.util.function.Function;

// What follows a notification state update of ResourceHub.handleNotificationIntent: kind 7 ends
// the chain once the state is stored; callers only wait for completion, so the stored state is
// not passed on.
public final class NotificationFollowUp implements Function<Object, Object> {
    private final ResourceHub owner;
    private final int kind;

    public NotificationFollowUp(ResourceHub owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object storedState) {
        if (kind != 7) {
            throw new IllegalArgumentException("Unknown follow-up " + kind);
        }
        return null;
    }
}

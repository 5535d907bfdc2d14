/*
 * Copies a NotificationState into the builder that its a(5, null) call returns, writes this
 * object's enabled value into the builder's message, and returns the built result. Only the
 * top-level enabled field and bit 1 of bitField change.
 */
package unnamed;

public final class ChannelEnabledUpdater implements TransformFunction {
    public final boolean enabled;

    public ChannelEnabledUpdater(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object apply(Object obj) {
        NotificationState notificationState = (NotificationState) obj;
        MessageBuilder messageBuilder = (MessageBuilder) notificationState.a(5, null);
        messageBuilder.v(notificationState);
        if (!messageBuilder.b.D()) {
            messageBuilder.s();
        }
        boolean z = this.enabled;
        NotificationState notificationState2 = (NotificationState) messageBuilder.b;
        NotificationState defaultInstance = NotificationState.DEFAULT_INSTANCE;
        notificationState2.bitField |= 1;
        notificationState2.enabled = z;
        return (NotificationState) messageBuilder.p();
    }
}

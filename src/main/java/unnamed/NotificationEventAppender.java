/*
 * Appends one history entry to a NotificationState's events: the name, count and kind given at
 * construction plus the current time, then returns the built state. The entry is built in its own
 * builder first, then added to the state builder's message after ensureEventsMutable.
 */
package unnamed;

import j$.time.Instant;

public final class NotificationEventAppender implements TransformFunction {
    public final String name;
    public final int count;
    public final int kind;

    public NotificationEventAppender(String str, int i, int i2) {
        this.name = str;
        this.count = i;
        this.kind = i2;
    }

    @Override
    public final Object apply(Object obj) {
        NotificationState notificationState = (NotificationState) obj;
        MessageBuilder messageBuilder2 = (MessageBuilder) notificationState.a(5, null);
        messageBuilder2.v(notificationState);
        MessageBuilder messageBuilder3 = NotificationHistoryEntry.DEFAULT_INSTANCE.l();
        int i = this.count;
        String str = this.name;
        if (!messageBuilder3.b.D()) {
            messageBuilder3.s();
        }
        NotificationHistoryEntry entry = (NotificationHistoryEntry) messageBuilder3.b;
        entry.bitField |= 1;
        entry.name = str;
        if (!messageBuilder3.b.D()) {
            messageBuilder3.s();
        }
        NotificationHistoryEntry entry2 = (NotificationHistoryEntry) messageBuilder3.b;
        entry2.bitField |= 2;
        entry2.count = i;
        if (!messageBuilder3.b.D()) {
            messageBuilder3.s();
        }
        int i2 = this.kind;
        NotificationHistoryEntry entry3 = (NotificationHistoryEntry) messageBuilder3.b;
        // kind is stored one lower than given, so 3 becomes 2. Its bit is 4, after bit 1 for name
        // and bit 2 for count.
        entry3.kind = i2 - 1;
        entry3.bitField |= 4;
        // Read on each apply call, so applying the same appender twice records two times that
        // differ once the clock moves.
        long timestampMillis = Instant.now().toEpochMilli();
        if (!messageBuilder3.b.D()) {
            messageBuilder3.s();
        }
        NotificationHistoryEntry entry4 = (NotificationHistoryEntry) messageBuilder3.b;
        entry4.bitField |= 8;
        entry4.timestampMillis = timestampMillis;
        if (!messageBuilder2.b.D()) {
            messageBuilder2.s();
        }
        NotificationState notificationState2 = (NotificationState) messageBuilder2.b;
        NotificationHistoryEntry entry5 = (NotificationHistoryEntry) messageBuilder3.p();
        NotificationState defaultInstance = NotificationState.DEFAULT_INSTANCE;
        entry5.getClass();
        // Needed before add: events may still be the ProtoArrayList.EMPTY object set in the
        // constructor, and this call swaps it through GeneratedMessage.s when c() is false.
        notificationState2.ensureEventsMutable();
        notificationState2.events.add(entry5);
        return (NotificationState) messageBuilder2.p();
    }
}

/*
 * Message type for one notification event: name, count (a long), kind and timestampMillis, all
 * starting empty or zero, plus bitField. NotificationEventAppender fills every field and sets bits
 * 1, 2, 4 and 8, and a() dispatches selectors like the other message types here.
 */
package unnamed;

public final class NotificationHistoryEntry extends GeneratedMessage implements MessageLite {
    private static volatile Parser parser;
    public static final NotificationHistoryEntry DEFAULT_INSTANCE = new NotificationHistoryEntry();
    public int bitField;
    public long count;
    public int kind;
    public long timestampMillis;
    public String name = "";

    static {
        GeneratedMessage.A(NotificationHistoryEntry.class, DEFAULT_INSTANCE);
    }

    private NotificationHistoryEntry() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Selector 4 gives a new empty entry, 5 a new MessageBuilder and 6 DEFAULT_INSTANCE;
        // values outside 1 and 3 to 7 hit throw null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ProtoSyntax.kindVerifier, ""};
                NotificationHistoryEntry notificationHistoryEntry = DEFAULT_INSTANCE;
                return new RawMessageInfo(notificationHistoryEntry, "", objArr);
            case 3:
                return new NotificationHistoryEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser selfParser = NotificationHistoryEntry.parser;
                // Double-checked on the volatile field, so at most one LazyParser is ever stored.
                if (selfParser == null) {
                    synchronized (NotificationHistoryEntry.class) {
                        selfParser = NotificationHistoryEntry.parser;
                        if (selfParser == null) {
                            selfParser = new LazyParser(DEFAULT_INSTANCE);
                            NotificationHistoryEntry.parser = selfParser;
                        }
                    }
                }
                return selfParser;
            default:
                throw null;
        }
    }
}

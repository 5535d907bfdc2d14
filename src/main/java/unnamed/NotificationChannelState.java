/*
 * Message type for one channel's setting: channelId (starting empty) and enabled (starting true),
 * with bits 1 and 2 of bitField set by writers alongside them. ChannelUpdateFunction builds
 * instances from DEFAULT_INSTANCE through l(), and a() answers selector calls.
 */
package unnamed;

public final class NotificationChannelState extends GeneratedMessage implements MessageLite {
    private static volatile Parser parser;
    public static final NotificationChannelState DEFAULT_INSTANCE = new NotificationChannelState();
    public int bitField;
    public String channelId = "";
    public boolean enabled = true;

    static {
        GeneratedMessage.A(NotificationChannelState.class, DEFAULT_INSTANCE);
    }

    private NotificationChannelState() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Selectors 1 and 3 to 7 map to cases 0 and 2 to 6. Selector 5 yields a new MessageBuilder
        // and 7 the shared parser; any other value reaches throw null and so raises a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                NotificationChannelState notificationChannelState = DEFAULT_INSTANCE;
                return new RawMessageInfo(notificationChannelState, "", objArr);
            case 3:
                return new NotificationChannelState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser selfParser = NotificationChannelState.parser;
                // The volatile read plus a re-check under the class lock leave at most one
                // LazyParser stored, even when threads race.
                if (selfParser == null) {
                    synchronized (NotificationChannelState.class) {
                        selfParser = NotificationChannelState.parser;
                        if (selfParser == null) {
                            selfParser = new LazyParser(DEFAULT_INSTANCE);
                            NotificationChannelState.parser = selfParser;
                        }
                    }
                }
                return selfParser;
            default:
                throw null;
        }
    }
}

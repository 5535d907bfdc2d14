/*
 * Top-level notification state message: a list of history events, a list of per-channel settings,
 * and an enabled flag that starts true. The transform functions here turn one state into the next
 * by copying it into a builder from a(5, null) and changing events, enabled or channelSettings.
 * List changes go through the ensure methods first.
 */
package unnamed;

public final class NotificationState extends GeneratedMessage implements MessageLite {
    private static volatile Parser parser;
    public static final NotificationState DEFAULT_INSTANCE = new NotificationState();
    public int bitField;
    public ProtoList events;
    public boolean enabled;
    public ProtoList channelSettings;

    static {
        GeneratedMessage.A(NotificationState.class, DEFAULT_INSTANCE);
    }

    private NotificationState() {
        // Both lists start as the same ProtoArrayList.EMPTY object, so neither should be changed
        // in place before its ensure method runs.
        ProtoArrayList emptyList = (ProtoArrayList) (this.events = ProtoArrayList.EMPTY);
        this.enabled = true;
        this.channelSettings = emptyList;
    }

    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", NotificationHistoryEntry.class, "", "", NotificationChannelState.class};
                NotificationState notificationState = DEFAULT_INSTANCE;
                return new RawMessageInfo(notificationState, "", objArr);
            case 3:
                return new NotificationState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser selfParser = NotificationState.parser;
                if (selfParser == null) {
                    synchronized (NotificationState.class) {
                        selfParser = NotificationState.parser;
                        if (selfParser == null) {
                            selfParser = new LazyParser(DEFAULT_INSTANCE);
                            NotificationState.parser = selfParser;
                        }
                    }
                }
                return selfParser;
            default:
                throw null;
        }
    }

    /**
     * Replaces channelSettings with GeneratedMessage.s of itself when c() is false; otherwise the
     * existing list is left as it is.
     */
    public final void ensureChannelSettingsMutable() {
        ProtoList channelSettingsList = this.channelSettings;
        if (!channelSettingsList.c()) {
            this.channelSettings = GeneratedMessage.s(channelSettingsList);
        }
    }

    public final void ensureEventsMutable() {
        ProtoList eventsList = this.events;
        if (!eventsList.c()) {
            this.events = GeneratedMessage.s(eventsList);
        }
    }
}

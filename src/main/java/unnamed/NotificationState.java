package unnamed;

public final class NotificationState extends iox implements iqd {
    private static volatile iqi parser;
    public static final NotificationState DEFAULT_INSTANCE = new NotificationState();
    public int bitField;
    public ipj events;
    public boolean enabled;
    public ipj channelSettings;

    static {
        iox.A(NotificationState.class, DEFAULT_INSTANCE);
    }

    private NotificationState() {
        iql emptyList = (iql) (this.events = iql.a);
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
                return new iqm(notificationState, "", objArr);
            case 3:
                return new NotificationState();
            case 4:
                return new ior(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                iqi selfParser = NotificationState.parser;
                if (selfParser == null) {
                    synchronized (NotificationState.class) {
                        selfParser = NotificationState.parser;
                        if (selfParser == null) {
                            selfParser = new ios(DEFAULT_INSTANCE);
                            NotificationState.parser = selfParser;
                        }
                    }
                }
                return selfParser;
            default:
                throw null;
        }
    }

    public final void ensureChannelSettingsMutable() {
        ipj channelSettingsList = this.channelSettings;
        if (!channelSettingsList.c()) {
            this.channelSettings = iox.s(channelSettingsList);
        }
    }

    public final void ensureEventsMutable() {
        ipj eventsList = this.events;
        if (!eventsList.c()) {
            this.events = iox.s(eventsList);
        }
    }
}

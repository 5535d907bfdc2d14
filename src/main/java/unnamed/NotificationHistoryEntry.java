package unnamed;

public final class NotificationHistoryEntry extends iox implements iqd {
    private static volatile iqi parser;
    public static final NotificationHistoryEntry DEFAULT_INSTANCE = new NotificationHistoryEntry();
    public int bitField;
    public long count;
    public int kind;
    public long timestampMillis;
    public String name = "";

    static {
        iox.A(NotificationHistoryEntry.class, DEFAULT_INSTANCE);
    }

    private NotificationHistoryEntry() {
    }

    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ProtoSyntax.kindVerifier, ""};
                NotificationHistoryEntry notificationHistoryEntry = DEFAULT_INSTANCE;
                return new iqm(notificationHistoryEntry, "", objArr);
            case 3:
                return new NotificationHistoryEntry();
            case 4:
                return new ior(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                iqi selfParser = NotificationHistoryEntry.parser;
                if (selfParser == null) {
                    synchronized (NotificationHistoryEntry.class) {
                        selfParser = NotificationHistoryEntry.parser;
                        if (selfParser == null) {
                            selfParser = new ios(DEFAULT_INSTANCE);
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

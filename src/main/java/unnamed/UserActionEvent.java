/*
 * Message class with a bit field and a file-operation-counts field. Its static block registers the
 * shared default instance with the message runtime when the class loads, and dispatchMethod
 * answers that runtime's numbered requests.
 */
package unnamed;

// Logged message about a user action; here it carries the counts of a copy or move.
public final class UserActionEvent extends GeneratedMessage implements MessageLite {
    public static final UserActionEvent DEFAULT_INSTANCE = new UserActionEvent();
    public static final UserActionEvent defaultInstance = DEFAULT_INSTANCE;
    private static volatile Parser parser;

    public int bitField0;
    public FileOperationCounts fileOperationCounts;

    static {
        GeneratedMessage.registerDefaultInstance(UserActionEvent.class, DEFAULT_INSTANCE);
    }

    private UserActionEvent() {
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg) {
        // Requests are numbered from 1. Request 1 returns the byte 1, 3 the message info, 4 a new
        // empty message, 5 a builder over the default, 6 the default itself and 7 the parser; any
        // other number throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new UserActionEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates a single parser that all
                // threads share.
                if (parser == null) {
                    synchronized (UserActionEvent.class) {
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * Generated message class whose class initializer registers one shared default instance. Its
 * dispatchMethod answers the message runtime's numbered requests by shifting the number down by
 * one, then returning the initialized flag, message info, a fresh instance, a builder, the default
 * instance or the parser.
 */
package unnamed;

// Message with the outcome counts of one copy or move: completed, failed, cancelled, unknown.
public final class FileOperationCounts extends GeneratedMessage implements MessageLite {
    public static final FileOperationCounts DEFAULT_INSTANCE = new FileOperationCounts();
    public static final FileOperationCounts defaultInstance = DEFAULT_INSTANCE;
    private static volatile Parser parser;

    public int bitField0;
    public int completedCount;
    public int failedCount;
    public int cancelledCount;
    public int unknownCount;

    static {
        GeneratedMessage.registerDefaultInstance(FileOperationCounts.class, DEFAULT_INSTANCE);
    }

    private FileOperationCounts() {
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg) {
        // Request 7 becomes case 6 and yields the parser; request 4 becomes case 3 and yields a
        // new message.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new FileOperationCounts();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field plus the second check under the class lock make concurrent
                // first calls share one parser.
                if (parser == null) {
                    synchronized (FileOperationCounts.class) {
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

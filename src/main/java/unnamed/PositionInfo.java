/*
 * Message holding one list position index. Its default instance is registered as the class loads,
 * and defaultInstance names the same object for PositionMetadata's extension. dispatchMethod
 * shifts the operation number down by one before switching, so operation 1 lands on case 0 and
 * operation 7 on case 6. Numbers with no case throw.
 */
package unnamed;

// Logged message with a list entry's position.
public final class PositionInfo extends GeneratedMessage implements MessageLite {
    public static final PositionInfo DEFAULT_INSTANCE = new PositionInfo();
    public static final PositionInfo defaultInstance = DEFAULT_INSTANCE;
    private static volatile Parser parser;

    public int bitField;
    public int index;

    static {
        GeneratedMessage.registerDefaultInstance(PositionInfo.class, DEFAULT_INSTANCE);
    }

    private PositionInfo() {
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PositionInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The outer test skips the lock once the volatile parser is set. The inner test
                // keeps a thread that waited for the lock from replacing a parser another thread
                // just stored.
                if (parser == null) {
                    synchronized (PositionInfo.class) {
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

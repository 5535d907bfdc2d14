/*
 * Protobuf-lite message holding a capture time in epoch milliseconds with its bit field.
 * dispatchMethod switches on the request code minus one, so case 0 answers code 1, and code 2
 * (case 1) reaches the default and throws. Its parser is built lazily under the class lock.
 */
package unnamed;

// Message with a photo's metadata; the folders screen reads its capture time.
public final class MediaMetadata2 extends GeneratedMessage implements MessageLite {
    public static final MediaMetadata2 DEFAULT_INSTANCE = new MediaMetadata2();
    /**
     * Same object as DEFAULT_INSTANCE.
     */
    public static final MediaMetadata2 defaultInstance = DEFAULT_INSTANCE;
    private static volatile Parser parser;

    public int bitField0;
    // milliseconds since the epoch
    public long captureTimestamp;

    static {
        GeneratedMessage.registerDefaultInstance(MediaMetadata2.class, DEFAULT_INSTANCE);
    }

    private MediaMetadata2() {
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new MediaMetadata2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser field is volatile, so the unlocked first check is followed by a
                // second check under the lock, so that only one parser gets built.
                if (parser == null) {
                    synchronized (MediaMetadata2.class) {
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

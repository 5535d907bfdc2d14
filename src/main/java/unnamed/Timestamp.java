/*
 * Generated message holding a UTC time, its zone offset and a media duration. The runtime reaches
 * it through dynamicMethod, which returns the shared default instance, new mutable instances,
 * builders or one lazily made parser.
 */
package unnamed;

// App message for a point in time (UTC millis and zone offset) or a media duration.
public final class Timestamp extends GeneratedMessage {
    public static final Timestamp DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public long utcMillis;
    public long offsetMillis;
    public long durationUs = -9223372036854775807L;

    private Timestamp() {}

    // The duration in microseconds; the unset value means unknown.
    public long getDurationUs() {
        return durationUs;
    }

    // The duration in milliseconds, or the unset value when unknown.
    public long getDuration() {
        // The unset marker is returned as is, not divided, so callers can keep comparing with it;
        // 2500000 µs gives 2500 ms, and 1999 µs truncates to 1.
        return durationUs == -9223372036854775807L ? durationUs : durationUs / 1000;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new Timestamp();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile field makes the built parser visible to other
            // threads, and the second read under the lock stops two threads from each making one.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Timestamp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Made and registered once, when the class loads, so the default is ready before any
        // dynamicMethod call.
        Timestamp instance = new Timestamp();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Timestamp.class, instance);
    }
}

/*
 * Message type holding a list of longs in ids, built through the generated-message runtime.
 * dynamicMethod returns, for a numeric code, the initialized flag, message info, a fresh instance,
 * a builder, the default instance or the shared parser. The static block registers
 * DEFAULT_INSTANCE with GeneratedMessage.
 */
package unnamed;

public final class MediaIdList extends GeneratedMessage implements MessageLite {
    private static volatile Parser PARSER;
    public static final MediaIdList DEFAULT_INSTANCE = new MediaIdList();
    public LongList ids = LongArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(MediaIdList.class, DEFAULT_INSTANCE);
    }

    private MediaIdList() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted by one before the switch, so 1 gives the flag, 3 the info, 4 a new
        // message, 5 a builder, 6 the default and 7 the parser; 2 and any other code reach throw
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new MediaIdList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and rechecked under the class lock, so concurrent callers
                // create at most one LazyParser and all see it fully built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaIdList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Replaces an unmodifiable ids list with a mutable copy, so later in-place changes go to the
     * copy and not to a shared list such as the EMPTY constant.
     */
    public final void freezeIds() {
        LongList currentIds = this.ids;
        if (!currentIds.isModifiable()) {
            this.ids = GeneratedMessage.mutableCopy(currentIds);
        }
    }
}

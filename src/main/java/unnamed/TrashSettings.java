/*
 * Generated-style message class with one shared default instance, which is registered when the
 * class loads. dynamicMethod answers numbered requests: it returns an initialized marker, the
 * field schema, a new instance, a builder, the default instance or the parser.
 */
package unnamed;

public final class TrashSettings extends GeneratedMessage implements MessageLite {
    public static final TrashSettings DEFAULT_INSTANCE;
    /**
     * Built lazily on first request; volatile so the double-checked read below sees it fully
     * built.
     */
    private static volatile Parser PARSER;
    public int bitField0;
    /**
     * Field defaults: sourceType starts at 3, position at -1, and the list starts as the shared
     * empty list.
     */
    public int sourceType = 3;
    public int position = -1;
    public ProtoList trashedItems = ProtoArrayList.EMPTY;

    static {
        TrashSettings moment = new TrashSettings();
        DEFAULT_INSTANCE = moment;
        GeneratedMessage.registerDefaultInstance(TrashSettings.class, moment);
    }

    private TrashSettings() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted by one: for example i = 7 gives b = 6, which returns the parser, and i
        // = 1 gives b = 0, which returns the byte 1.
        int b = i - 1;
        Parser parser;
        if (b != 0) {
            if (b != 2) {
                if (b != 3) {
                    if (b != 4) {
                        if (b != 5) {
                            if (b != 6) {
                                // Codes with no branch here, including i = 2, throw
                                // NullPointerException.
                                throw null;
                            }
                            parser = TrashSettings.PARSER;
                            if (parser == null) {
                                synchronized (TrashSettings.class) {
                                    parser = TrashSettings.PARSER;
                                    if (parser == null) {
                                        parser = new LazyParser(TrashSettings.DEFAULT_INSTANCE);
                                        TrashSettings.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return TrashSettings.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(TrashSettings.DEFAULT_INSTANCE);
                }
                return new TrashSettings();
            }
            // The schema pairs the default instance with a descriptor string and this object
            // array, which includes the source-type enum verifier and the MediaItem2 element
            // class.
            Object[] objects = new Object[]{"", "", EnumVerifiers.SOURCE_TYPE, "", "", MediaItem2.class};
            TrashSettings instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance,
                    "", objects);
        }
        return (byte) 1;
    }
}

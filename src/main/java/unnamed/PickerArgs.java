/*
 * Generated protobuf-lite message carrying the picker's flag and MIME type. Its runtime behaviour
 * is dispatched through dynamicMethod by operation code, and a single default instance is created
 * and registered at class load.
 */
package unnamed;

// App message with the picker's arguments: multiple selection and mime type.
public final class PickerArgs extends GeneratedMessage {
    public static final PickerArgs DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * PickerFragment treats bit value 2 of this field as "mimeType was set" and only filters by
     * type when that bit is on.
     */
    public int bitFlags;
    public boolean allowMultiple;
    public String mimeType = "";

    private PickerArgs() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized; no field is checked.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new PickerArgs();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Built lazily under the class lock; the inner recheck keeps one shared parser if
            // threads race.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PickerArgs.class) {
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
                // Operation codes outside this switch are unsupported.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering at class load lets parsing and GET_DEFAULT_INSTANCE return this same
        // instance.
        PickerArgs instance = new PickerArgs();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PickerArgs.class, instance);
    }
}

/*
 * Protocol message whose fields start as empty strings, true flags and an empty entry list. The
 * static block makes the default instance, registers it, and then builds the extension that
 * attaches this message to DetailsContainerProto.
 */
package unnamed;

// App message with one media item's details: a label, two flags, primary and secondary values and their entries.
public final class DetailsProto extends GeneratedMessage {
    public static final DetailsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int presenceBits;
    public String label = "";
    /**
     * Both flags default to true, so a message that never sets them reads true.
     */
    public boolean firstFlag = true;
    public boolean secondFlag = true;
    public String primaryValue = "";
    public String secondaryValue = "";
    public ProtoList<String> entries = ProtoArrayList.emptyList();

    private DetailsProto() {}

    // The extension under which a details container carries these details.
    public static final Extension containerExtension;

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance carrying the field defaults above.
                return new DetailsProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // Lazy double-checked creation of the shared parser under the class lock.
                if (parser == null) {
                    synchronized (DetailsProto.class) {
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
        DetailsProto instance = new DetailsProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DetailsProto.class, instance);
        // Built after registration from DetailsContainerProto's default instance and this class's
        // default instance, which is passed twice; reading DetailsContainerProto.DEFAULT_INSTANCE
        // initializes that class first if it is not yet initialized.
        containerExtension = GeneratedMessage.newSingularGeneratedExtension(DetailsContainerProto.DEFAULT_INSTANCE, instance, instance, 1000, FieldType.MESSAGE);
    }
}

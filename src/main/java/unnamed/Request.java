/*
 * Holds a method name, an immutable linked map, a nested Metrics message, and priority and retry
 * ints, and answers framework requests through dispatch by operation code. Its field table
 * includes both int-field descriptors, which pair a uint32 type with NamedValue message values.
 */
package unnamed;

public final class Request extends GeneratedMessage implements MessageLite {
    public static final Request DEFAULT_INSTANCE;
    public String method;
    private ImmutableLinkedMap dataBacking;
    public ImmutableLinkedMap data;
    public Metrics metrics;
    public int priority;
    public int retries;
    private int bitField;
    private static volatile Parser PARSER;

    private Request() {
        // data and dataBacking start as the same ImmutableLinkedMap.EMPTY, so a new Request has an
        // empty map rather than null.
        this.dataBacking = ImmutableLinkedMap.EMPTY;
        this.data = this.dataBacking;
        ByteString values = ByteString.EMPTY;
        this.method = "";
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The two descriptors sit at indexes 6 and 8 of the nine-entry table.
                Object[] infoFields = new Object[]{"", "", "", "", "", "", IntFieldDescriptorAlt.DESCRIPTOR, "", IntFieldDescriptor.DESCRIPTOR};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new Request();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                parser = PARSER;
                if (parser == null) {
                    Class type = Request.class;
                    synchronized (type) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any code outside the handled cases, such as dispatch(2, x), ends in a
        // NullPointerException from throw null.
        throw null;
    }

    static {
        Request defaultInstance = new Request();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Request.class, defaultInstance);
    }
}

/*
 * A protobuf-style message whose runtime hooks all go through dynamicMethod, switching on the
 * requested operation. Every caller shares the single default instance built and registered in the
 * static block.
 */
package unnamed;

// App message: Which media a query selects, by collection type (3 is the trash).
public final class CollectionFilter extends GeneratedMessage {
    public static final CollectionFilter DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public static final CollectionFilter defaultInstance;
    public int bitField0;
    public int collectionType;

    private CollectionFilter() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // A memoized value of 1 reports the message as initialized, so no required-field
                // check runs.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new CollectionFilter();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read under the lock keeps two threads from each building one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CollectionFilter.class) {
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
                // Any operation code not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE and defaultInstance name this one object.
        CollectionFilter instance = new CollectionFilter();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(CollectionFilter.class, instance);
    }
}

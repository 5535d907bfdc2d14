/*
 * Generated message type with three fields whose behaviour is chosen by an integer selector in
 * dynamicMethod. The shared DEFAULT_INSTANCE is registered with GeneratedMessage when the class
 * loads. Depending on the selector, dynamicMethod returns that instance, a fresh instance, a
 * builder, message info or a lazily created parser.
 */
package unnamed;

public final class PermissionStateProto extends GeneratedMessage implements MessageLite {
    private static volatile Parser parser;
    public static final PermissionStateProto DEFAULT_INSTANCE = new PermissionStateProto();
    public int sequence;
    public long lastUpdated;
    /**
     * Defaults to the empty string rather than null.
     */
    public String name = "";

    static {
        GeneratedMessage.registerDefaultInstance(PermissionStateProto.class, DEFAULT_INSTANCE);
    }

    private PermissionStateProto() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // The selector is shifted down by one, so selector 1 maps to case 0 and selector 7 to the
        // parser case.
        switch (methodToInvoke - 1) {
            case 0:
                // Always answers 1 without checking any field.
                return (byte) 1;
            case 2:
                PermissionStateProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new PermissionStateProto();
            case 4:
                return new MessageBuilder(PermissionStateProto.DEFAULT_INSTANCE);
            case 5:
                return PermissionStateProto.DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = parser;
                if (parser2 == null) {
                    // Double-checked creation: the class lock and the volatile field make sure
                    // concurrent callers all get the same LazyParser.
                    synchronized (PermissionStateProto.class) {
                        Parser parser3 = parser;
                        if (parser3 == null) {
                            parser3 = new LazyParser(DEFAULT_INSTANCE);
                            parser = parser3;
                        }
                        return parser3;
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }
}

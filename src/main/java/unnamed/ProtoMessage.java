/*
 * Protobuf-style message with one default instance, registered in the static block, and a parser
 * made on first request; its single method answers numbered requests.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage implements MessageLite {
    public static final ProtoMessage defaultInstance;
    private static volatile Parser parser;
    public int bitField0;
    public int version;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        defaultInstance = protoMessage;
        GeneratedMessage.A(ProtoMessage.class, protoMessage);
    }

    private ProtoMessage() {
        // New instances start with version 1, and so does the default instance.
        this.version = 1;
    }

    @Override
    public final Object a(int i, Object obj) {
        // i is offset by one. 1 gives byte 1, 3 message info over the default instance, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser; any other value, 2
        // included, throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]{"", "", OneUpPredicate.kind1Predicate};
                ProtoMessage protoMessage = defaultInstance;
                return new RawMessageInfo(protoMessage, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = ProtoMessage.parser;
                // Double-checked on the class lock with a volatile field, so only one LazyParser
                // is ever stored.
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = ProtoMessage.parser;
                        if (parser == null) {
                            parser = new LazyParser(defaultInstance);
                            ProtoMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}

/*
 * Message type with count and flags fields whose a method answers operation codes. The codes
 * return an initialized flag, message info, a new instance, a builder, the shared default
 * instance, or one shared parser made on first request.
 */
package unnamed;

public final class SettingsProtoMessage extends GeneratedMessage implements MessageLite {
    public static final SettingsProtoMessage defaultInstance;
    private static volatile Parser parser;
    public int count;
    public int flags;

    static {
        // The default instance is created and registered in the static block, before any call to a
        // can ask for it.
        defaultInstance = new SettingsProtoMessage(0);
        GeneratedMessage.registerDefaultInstance(SettingsProtoMessage.class, SettingsProtoMessage.defaultInstance);
    }

    private SettingsProtoMessage() {
    }

    @Override
    public final Object a(int method, Object argument) {
        // Codes are shifted down by one, so method 1 reaches case 0 and returns the byte 1; method
        // 2 has no case and, like any unknown code, falls to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(SettingsProtoMessage.defaultInstance, "", new Object[]{"", "", EnumVerifiers.verifier});
            case 3:
                return new SettingsProtoMessage(0);
            case 4:
                return new MessageBuilder(SettingsProtoMessage.defaultInstance);
            case 5:
                return SettingsProtoMessage.defaultInstance;
            case 6: {
                // Double-checked creation under the class lock on the volatile field makes one
                // LazyParser that all callers share.
                Parser parser = SettingsProtoMessage.parser;
                if (parser == null) {
                    synchronized (SettingsProtoMessage.class) {
                        parser = SettingsProtoMessage.parser;
                        if (parser == null) {
                            parser = new LazyParser(SettingsProtoMessage.defaultInstance);
                            SettingsProtoMessage.parser = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw null;
        }
    }

    public SettingsProtoMessage(int unused) {
    }
}

/*
 * Message type with three int fields, registered with its shared default instance when the class
 * loads. The dispatcher a maps an operation code, minus one, to a result: 0 gives the byte 1, 2
 * the field layout, 3 a new instance, 4 a builder, 5 the default instance and 6 a parser. Any
 * other code throws.
 */
package unnamed;

public final class CropSettings extends GeneratedMessage implements MessageLite {
    private static volatile Parser PARSER = null;
    public static final CropSettings DEFAULT_INSTANCE = new CropSettings(0);
    public int count;
    public int mode;
    public int status;

    static {
        GeneratedMessage.A(CropSettings.class, DEFAULT_INSTANCE);
    }

    private CropSettings() {
    }

    @Override
    public final Object a(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CropSettings(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once under the class lock and published through the
                // volatile field, so later calls skip the lock.
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (CropSettings.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public CropSettings(int i) {
    }
}

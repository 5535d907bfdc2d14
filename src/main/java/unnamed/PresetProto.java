/*
 * Generated message type with one shared default instance, registered at class load, and a lazily
 * built parser. Its dispatch method a maps an integer code to a result: the byte 1, the message
 * info, a new instance, a builder, the default instance or the parser. The public fields hold the
 * message data, and label starts as an empty string.
 */
package unnamed;

public final class PresetProto
        extends GeneratedMessage
        implements MessageLite {
    /**
     * Created before the static block runs, so registration always receives this instance.
     */
    public static final PresetProto defaultInstance = new PresetProto();
    private static volatile Parser parser;

    static {
        registerDefaultInstance(PresetProto.class,
                defaultInstance);
    }

    public int bitField0;
    public int mode = 0;
    public Object payload;
    public boolean enabled;
    public String label = "";

    private PresetProto() {
    }

    @Override
    public final Object a(int i, Object obj) {
        Parser parser;

        // The code is shifted down by one: 1 gives the byte 1, 3 gives message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser. Any other code,
        // including 2, ends in a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] args = {"", "", "", MediaItem2.class, "", "", TrimSettings.class};
                PresetProto proto = defaultInstance;
                return new RawMessageInfo(proto, "", args);

            case 3:
                return new PresetProto();

            case 4:
                return new MessageBuilder(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:
                parser = PresetProto.parser;
                // Double-checked creation under the class lock keeps a single LazyParser per
                // class, and the volatile field publishes it to other threads.
                if (parser == null) {
                    synchronized (PresetProto.class) {
                        parser = PresetProto.parser;
                        if (parser == null) {
                            parser = new LazyParser(defaultInstance);
                            PresetProto.parser = parser;
                        }
                    }
                }
                break;

            default:
                throw null;
        }

        return parser;
    }
}

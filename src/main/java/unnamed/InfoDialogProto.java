/*
 * Generated lite protocol-buffer message holding an info dialog's configuration. It has optional
 * negative and positive button VisualElements, title and message stored as a type int plus an
 * Object value, a theme, an icon, an impression VE, a logging extension and a presence bitField.
 * InfoDialogFragment and InfoDialogShowListener read bitField bits 1, 2, 4 and 32 for the positive
 * button, negative button, theme and impression logging. The a(int, Object) dispatcher returns
 * instances, a builder, message info or a cached parser.
 */
package unnamed;

public final class InfoDialogProto extends GeneratedMessage implements MessageLite {
    private static volatile Parser schemaCache;
    public VisualElement negativeButton;
    public VisualElement positiveButton;
    public Object titleValue;
    public Object messageValue;
    public MediaIdList loggingExtension;
    public int titleType;
    public int messageType;
    public int theme;
    public int iconRes;
    public int impressionVe;
    public int bitField;
    public static final InfoDialogProto DEFAULT_INSTANCE = new InfoDialogProto();

    private InfoDialogProto() { }

    {
        // Type 0 means unset. onCreateDialog then shows no title or no message.
        titleType = 0;
        messageType = 0;
    }

    static {
        GeneratedMessage.A(InfoDialogProto.class,
                DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(int operation, Object arg) {
        // Each operation code returns one fixed thing: 1 a byte 1, 3 message info, 4 a fresh
        // instance, 5 a builder, 6 DEFAULT_INSTANCE, 7 the parser. Any other code throws.
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", ""};
                InfoDialogProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "",
                        objects);
            case 4:
                return new InfoDialogProto();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The parser is created lazily with double-checked locking on the class, so
                // concurrent callers share a single LazyParser.
                Parser parser = schemaCache;
                if (parser == null) {
                    synchronized (InfoDialogProto.class) {
                        parser = schemaCache;
                        if (parser == null) {
                            parser =
                                    new LazyParser(DEFAULT_INSTANCE);
                            schemaCache = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}

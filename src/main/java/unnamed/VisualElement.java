/*
 * Generated lite protocol-buffer message for a visual element: a presence bitField, veId, clientId
 * and parentId. In the dialog code, veId is passed as a button's text argument, parentId is the id
 * logged for button interactions, and bit 4 of bitField enables that logging. The static block
 * builds and registers DEFAULT_INSTANCE, which callers substitute whenever a button VE is null.
 */
package unnamed;

public final class VisualElement extends GeneratedMessage implements MessageLite {
    public static final VisualElement DEFAULT_INSTANCE;
    private static volatile Parser schema;
    public int bitField;
    public int veId;
    public int clientId;
    public int parentId;

    private VisualElement() { }

    public VisualElement(int i) { }

    static {
        VisualElement visualElement = new VisualElement(0);
        DEFAULT_INSTANCE = visualElement;
        GeneratedMessage.A(VisualElement.class, visualElement);
    }

    @Override
    public final Object a(int operation, Object arg) {
        VisualElement obj;
        // Same operation codes as InfoDialogProto. The message info for code 3 includes
        // EnumVerifiers.DEFAULT among its objects.
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = {"", "", "", EnumVerifiers.DEFAULT, ""};
                obj = DEFAULT_INSTANCE;
                return new RawMessageInfo(obj,
                        "",
                        objArr);
            case 4:
                return new VisualElement(0);
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The parser is created once with double-checked locking on the class and then
                // reused.
                Parser parser = schema;
                if (parser == null) {
                    synchronized (VisualElement.class) {
                        parser = schema;
                        if (parser == null) {
                            parser =
                                    new LazyParser(DEFAULT_INSTANCE);
                            schema = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}

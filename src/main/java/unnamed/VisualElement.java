package unnamed;

public final class VisualElement extends iox implements iqd {
    public static final VisualElement DEFAULT_INSTANCE;
    private static volatile iqi schema;
    public int bitField;
    public int veId;
    public int clientId;
    public int parentId;

    private VisualElement() { }

    public VisualElement(int i) { }

    static {
        VisualElement visualElement = new VisualElement(0);
        DEFAULT_INSTANCE = visualElement;
        iox.A(VisualElement.class, visualElement);
    }

    @Override
    public final Object a(int operation, Object arg) {
        VisualElement obj;
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = {"", "", "", EnumVerifiers.DEFAULT, ""};
                obj = DEFAULT_INSTANCE;
                return new iqm(obj,
                        "",
                        objArr);
            case 4:
                return new VisualElement(0);
            case 5:
                return new ior(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                iqi parser = schema;
                if (parser == null) {
                    synchronized (VisualElement.class) {
                        parser = schema;
                        if (parser == null) {
                            parser =
                                    new ios(DEFAULT_INSTANCE);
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

/*
 * Defines a small message type carrying two int fields, flags and itemCount, and registers one
 * shared default instance with GeneratedMessage when the class loads. The dispatch method a(int,
 * Object) returns the support object chosen by an int selector.
 */
package unnamed;

public final class DeleteOptions extends GeneratedMessage implements MessageLite {
    private static volatile Parser parser;
    /**
     * This shared instance is the one registered in the static block and the one passed to
     * RawMessageInfo, MessageBuilder and LazyParser below.
     */
    public static final DeleteOptions defaultInstance = new DeleteOptions(0);
    public int flags;
    /**
     * DeleteProgressDialogFragment reads this value to pick the plural form of the dialog text.
     */
    public int itemCount;

    static {
        GeneratedMessage.A(DeleteOptions.class, defaultInstance);
    }

    private DeleteOptions() {
    }

    // Generated message dispatch: the selector picks which message support object to return.
    @Override
    public final Object a(int method, Object arg) {
        // Selectors are shifted down by one, so selector 1 reaches case 0 and selector 7 reaches
        // case 6. Selector 2 and any value outside 1 and 3 to 7 fall to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new DeleteOptions(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read once and checked again under
                // the class lock, so only one LazyParser is created and every later call reuses
                // it.
                Parser result = parser;
                if (result == null) {
                    synchronized (DeleteOptions.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }

    public DeleteOptions(int unused) {
    }
}

/*
 * Holds the delete dialog options as a generated message: ids, title, description, count and the
 * checkbox flag. The dialog reads bits 4, 8 and 16 of bitField to decide whether title,
 * description and count are used. dynamicMethod answers the message runtime by code, and
 * ensureIdsMutable must run before ids is changed.
 */
package unnamed;

public final class DeleteDialogParams extends GeneratedMessage implements MessageLite {
    private static volatile Parser PARSER;
    /**
     * Registered in the static block below and returned or wrapped by the builder and parser
     * branches.
     */
    public static final DeleteDialogParams DEFAULT_INSTANCE = new DeleteDialogParams();
    public int bitField;
    public boolean isFinal;
    /**
     * Starts as the shared empty list; ensureIdsMutable swaps in a copy whenever the current list
     * is not mutable.
     */
    public ProtoList ids = ProtoArrayList.EMPTY;
    public String title = "";
    public String description = "";
    public int count;
    public boolean showCheckbox;

    static {
        GeneratedMessage.registerDefaultInstance(DeleteDialogParams.class, DEFAULT_INSTANCE);
    }

    private DeleteDialogParams() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // The code is shifted down by one, and code 2, which would be case 1, has no branch and
        // falls to default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SortOptions.class, "", "", "", "", ""});
            case 3:
                return new DeleteDialogParams();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so one LazyParser is created under
                // the lock and later reads need no lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteDialogParams.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            LazyParser lazyParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = lazyParser;
                            parser = lazyParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void ensureIdsMutable() {
        ProtoList protoList = this.ids;
        if (protoList.isMutable()) {
            return;
        }
        this.ids = GeneratedMessage.mutableCopy(protoList);
    }
}

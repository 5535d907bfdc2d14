/*
 * Holds the arguments for the single-folder screen as a protobuf-lite style message: a folder
 * entry, a sort filter, a layout number and trash settings, with bitField0 recording which fields
 * are set. The runtime drives it through dynamicMethod, which hands out the shared default
 * instance, new instances, builders, the message schema and a lazily built parser. The default
 * instance is built and registered when the class loads, so every later lookup by class finds the
 * same object.
 */
package unnamed;

public final class FolderFragmentArgs extends GeneratedMessage implements MessageLite {
    public static final FolderFragmentArgs DEFAULT_INSTANCE;
    /**
     * Written only under the class lock and read without it; volatile makes a parser built by one
     * thread fully visible to the others.
     */
    private static volatile Parser parser;
    public int bitField0;
    public FolderEntryInfo folder;
    public MediaFilter sort;
    public int layout;
    public TrashSettings photoSource;

    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        // The operation code is shifted down by one: n=7 returns the parser, 6 the default
        // instance, 5 a builder, 4 a new empty message, 3 the schema and 1 the byte 1. Any other n
        // reaches throw null and fails with a NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                Parser internalDefaultInstance;
                // Double-checked locking: the volatile field is read once outside the lock and
                // checked again inside it, so concurrent first callers still share a single
                // LazyParser.
                if ((internalDefaultInstance = FolderFragmentArgs.parser) == null) {
                    synchronized (FolderFragmentArgs.class) {
                        if (FolderFragmentArgs.parser == null) {
                            FolderFragmentArgs.parser = new LazyParser(FolderFragmentArgs.DEFAULT_INSTANCE);
                        }
                        return FolderFragmentArgs.parser;
                    }
                }
                return internalDefaultInstance;
            }
            case 5: {
                return FolderFragmentArgs.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(FolderFragmentArgs.DEFAULT_INSTANCE);
            }
            case 3: {
                return new FolderFragmentArgs();
            }
            case 2: {
                return new RawMessageInfo(FolderFragmentArgs.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", ProtoSyntax.ENUM_VERIFIER });
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new FolderFragmentArgs();
        // Registration lets generic code find this default instance by class alone.
        GeneratedMessage.registerDefaultInstance(FolderFragmentArgs.class, FolderFragmentArgs.DEFAULT_INSTANCE);
    }

    private FolderFragmentArgs() {
        // Each new message starts with layout 2, including the default instance, so arguments that
        // never set a layout still carry 2.
        this.layout = 2;
    }
}

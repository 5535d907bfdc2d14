/*
 * A generated message that holds device-folder display state; its dispatch method answers the
 * message runtime's numbered requests. These requests cover the initialized flag, message info, a
 * new instance, a builder, the default instance, and a parser that is created lazily and then
 * shared. showNewFolder is read by DeviceFoldersCallback to add the new-folder row and to suppress
 * the button rows.
 */
package unnamed;

public final class DeviceFoldersState extends GeneratedMessage implements MessageLite {
    private static volatile Parser parser;
    public static final DeviceFoldersState DEFAULT_INSTANCE = new DeviceFoldersState();
    public int folderCount;
    public int sortStyle;
    public TrashSettings folderSettings;
    public TrashSortSettings sortOrderSettings;
    public boolean showNewFolder;
    /**
     * Defaults to 2 in new instances.
     */
    public int layoutVersion = 2;

    static {
        // Runs after DEFAULT_INSTANCE is initialized, because static initializers run in the order
        // they appear in the source.
        GeneratedMessage.registerDefaultInstance(DeviceFoldersState.class, DEFAULT_INSTANCE);
    }

    private DeviceFoldersState() {
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg) {
        // Request 1 returns byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the
        // default instance and 7 the parser; 2 and any other value throw NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"", "", EnumVerifiers.sortStyleVerifier, "", "", "", "", EnumVerifiers.layoutVersionVerifier};
                DeviceFoldersState defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "", fields);
            case 3:
                return new DeviceFoldersState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field means at most one LazyParser is
                // stored, and other threads see it fully built.
                Parser parser = DeviceFoldersState.parser;
                if (parser == null) {
                    synchronized (DeviceFoldersState.class) {
                        parser = DeviceFoldersState.parser;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            DeviceFoldersState.parser = parser;
                        }

                    }
                }
                return parser;
        }
        throw null;
    }
}

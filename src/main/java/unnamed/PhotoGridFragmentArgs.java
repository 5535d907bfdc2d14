/*
 * Protocol-buffer-lite message holding the grid fragment's configuration. dynamicMethod serves the
 * runtime's requests for instances, builders, schema info and a shared parser, and the static
 * block registers the default instance.
 */
package unnamed;

public final class PhotoGridFragmentArgs extends GeneratedMessage implements MessageLite
{
    public static final PhotoGridFragmentArgs DEFAULT_INSTANCE;
    private static volatile Parser parserCache;
    public int bitField0;
    public int columns;
    public int extraViewId;
    public int mode;
    public MediaFilter filter;
    public TrashQuery query;
    public TrashSettings trashSettings;
    public int sortMethodNumber;
    public boolean animate;

    private PhotoGridFragmentArgs() {
        // Only two fields have non-zero defaults: mode is 2 and animate is true. The others start
        // at zero, false or null.
        this.mode = 2;
        this.animate = true;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        // The selector is shifted by one: n = 1 returns the byte 1, n = 4 a new instance and n = 7
        // the parser. n = 2 and unknown values reach throw null, which raises a
        // NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = { "", "", "", "", EnumVerifiers.MODE_VERIFIER, "", EnumVerifiers.SORT_METHOD_VERIFIER, "", "", "" };
                return new RawMessageInfo(PhotoGridFragmentArgs.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new PhotoGridFragmentArgs();
            }
            case 4: {
                return new MessageBuilder(PhotoGridFragmentArgs.DEFAULT_INSTANCE);
            }
            case 5: {
                return PhotoGridFragmentArgs.DEFAULT_INSTANCE;
            }
            case 6: {
                final Parser parser = PhotoGridFragmentArgs.parserCache;
                // The volatile cache is re-read under the class lock, so only one LazyParser is
                // ever stored.
                if (parser == null) {
                    synchronized (PhotoGridFragmentArgs.class) {
                        Parser lockedParser = PhotoGridFragmentArgs.parserCache;
                        if (lockedParser == null) {
                            lockedParser = new LazyParser(PhotoGridFragmentArgs.DEFAULT_INSTANCE);
                            PhotoGridFragmentArgs.parserCache = lockedParser;
                        }
                        return lockedParser;
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(PhotoGridFragmentArgs.class, DEFAULT_INSTANCE = new PhotoGridFragmentArgs());
    }
}

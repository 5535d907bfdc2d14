/*
 * Message type for installed-app details, built on GeneratedMessage: dynamicMethod answers the
 * base class's requests by method code, handing out a new empty instance, a builder, the shared
 * default instance or a lazily made parser.
 */
package unnamed;

// App message describing the installed app: version, install source, build.
public final class AppInfo extends GeneratedMessage {
    /**
     * Created once in the static block and registered with the base class; the builder, the parser
     * and the message info all start from this one instance.
     */
    public static final AppInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0;
    public String versionName = "";
    public int installSource;
    public long versionCode;
    public int buildVersion;
    public int buildType;

    private AppInfo() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new AppInfo();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two threads from each making one.
                if (parser == null) {
                    synchronized (AppInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AppInfo instance = new AppInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AppInfo.class, instance);
    }
}

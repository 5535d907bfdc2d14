/*
 * A GeneratedMessage/MessageLite message holding a title, subtitle, description, a list of longs,
 * a uri string and a presence bit field. The static block builds the shared default instance and
 * registers it with GeneratedMessage when the class initializes, before dynamicMethod can hand it
 * out. The message runtime then calls dynamicMethod with an integer code. Depending on the code,
 * it gets back an initialization flag, schema info, a fresh instance, a builder, the default
 * instance or a lazily created parser.
 */
package unnamed;

public final class TrimSettings extends GeneratedMessage implements MessageLite
{
    private static volatile Parser PARSER;

    static
    {
        TrimSettings instance = new TrimSettings();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(TrimSettings.class, instance);
    }

    /**
     * Every string field starts as "" and the list as LongArrayList.EMPTY, so a new instance never
     * holds null fields.
     */
    private TrimSettings()
    {
        String string = "";
        this.title_ = string;
        this.subtitle_ = string;
        this.description_ = string;
        this.tags_ = LongArrayList.EMPTY;
        this.uri_ = string;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg)
    {
        // The code is shifted down by one, so only codes 1, 3, 4, 5, 6 and 7 reach a case; code 2
        // and every other value fall out of the switch to throw null, which raises
        // NullPointerException.
        switch (methodToInvoke - 1)
        {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", "", "", "", "", ""};

                return new RawMessageInfo(TrimSettings.DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new TrimSettings();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            // Double-checked locking on the volatile PARSER means concurrent first callers share a
            // single LazyParser; the second read inside the lock sees one that another thread just
            // stored.
            case 6:
                Parser parser = PARSER;

                if (parser == null)
                {
                    synchronized ( TrimSettings.class)
                    {
                        parser = PARSER;
                    
                        if (parser == null)
                        {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER =  parser;
                        }
                    }
                }

                return parser;
        }
        
        throw null;
    }

    /**
     * Assigned once in the static initializer and also returned by code 6.
     */
    public static final TrimSettings DEFAULT_INSTANCE;
    public int bitField0_;
    public String title_;
    public String subtitle_;
    public String description_;
    public LongList tags_;
    public String uri_;
}

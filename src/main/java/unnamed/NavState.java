/*
 * Generated-style message holding tabState and visibility. The static block registers the default
 * instance, and dispatchMethod answers the message runtime's requests for info, instances,
 * builders and a lazily built parser.
 */
package unnamed;

public final class NavState extends GeneratedMessage implements MessageLite {
    private static volatile Parser parser;
    public static final NavState defaultInstance = new NavState(0);
    public int tabState;
    public int visibility;

    static {
        GeneratedMessage.registerDefault(NavState.class, defaultInstance);
    }

    private NavState() {
    }

    // Dispatches the generated message operations by method index.
    @Override
    public final Object dispatchMethod(final int method, final Object arg) {
        Parser parserInstance = null;
        // Method 1 yields byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the shared parser. Method 2 and any other value throw
        // NullPointerException.
        switch (method - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = { "", "", OneUpPredicate.kind4Predicate };
                return new RawMessageInfo(NavState.defaultInstance, "", objects);
            }
            case 3: {
                return new NavState(0);
            }
            case 4: {
                return new MessageBuilder(NavState.defaultInstance);
            }
            case 5: {
                return NavState.defaultInstance;
            }
            case 6: {
                // The parser is created at most once: the volatile field is checked again under
                // the class lock before creating it.
                parserInstance = NavState.parser;
                if (parserInstance == null) {
                    synchronized (NavState.class) {
                        parserInstance = NavState.parser;
                        if (parserInstance == null) {
                            NavState.parser = parserInstance = new LazyParser(NavState.defaultInstance);
                        }
                    }
                    return parserInstance;
                }
                return parserInstance;
            }
        }
    }

    /**
     * The int is ignored; it only separates this constructor from the private no-argument one.
     */
    public NavState(final int unused) {
    }
}

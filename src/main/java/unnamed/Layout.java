/*
 * A generated message grouping a Dimensions and a FeatureFlags message under a presence bit field;
 * Config holds one as layout_. Its operations go through dynamicMethod, and its default instance
 * is registered in the static initializer.
 */
package unnamed;

public final class Layout extends GeneratedMessage implements MessageLite {
    public static final Layout DEFAULT_INSTANCE;
    private static volatile Parser PARSER_HOLDER;
    public int bitField0_;
    public Dimensions dimensions_;
    public FeatureFlags featureFlags_;

    static {
		Layout a = new Layout(0);
		DEFAULT_INSTANCE = a;
		registerDefaultInstance(Layout.class, a);
    }

    private Layout() {
    }

    // Operation codes: 1 initialization flag, 3 field info, 4 new instance,
    // 5 default-instance provider, 6 default instance, 7 parser.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
		// Code 5 gives conf 4 and returns a new MessageBuilder over the default instance; code 3
		// gives conf 2 and returns the field info.
		int conf = i-1;
	  	if (conf != 0) {
			if (conf != 2) {
		  		if (conf != 3) {
		    		if (conf != 4) {
						if (conf != 5) {
			    			if (conf != 6) {
								throw null;
							} else {
								Parser parser = PARSER_HOLDER;
								if (parser == null) {
									synchronized (Layout.class) {
										parser = PARSER_HOLDER;
										if (parser == null) {
											parser = new LazyParser(DEFAULT_INSTANCE);
											PARSER_HOLDER = parser;
										}
					 				}
								}
								return parser;
							}
						} else {
							return DEFAULT_INSTANCE;
						}
					} else {
						return new MessageBuilder(DEFAULT_INSTANCE);
					}
		  		} else {
					return new Layout(0);
				}
			} else {
				Object[] fields = {
					"",
					"",
					"",
				};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
			}
		} else {
	  		return Byte.valueOf((byte)1);
		}
    }

    /**
     * Does nothing; the static initializer and code 4 build instances through it.
     */
    public Layout(int i) {
    }
}

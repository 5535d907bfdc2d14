/*
 * A generated message of feature switches: a presence bit field, five boolean flags and one int
 * setting, all left at Java defaults (false, 0) in the default instance. dynamicMethod answers the
 * base class's operation codes, and the default instance is registered in the static initializer.
 */
package unnamed;

public final class FeatureFlags extends GeneratedMessage implements MessageLite {
    private static volatile Parser PARSER_HOLDER;
    public static final FeatureFlags DEFAULT_INSTANCE;
	public int bitField0_;
	public boolean avif_;
	public int bitmapRegionDecoder_;
	public boolean sdrInHdr_;
	public boolean fasterBgCopy_;
	public boolean decodeDuringDownload_;
	public boolean animationViaMediaCodec_;

    static {
		FeatureFlags a = new FeatureFlags(0);
		DEFAULT_INSTANCE = a;
		registerDefaultInstance(FeatureFlags.class, a);
    }

    private FeatureFlags() {
    }

    // Operation codes: 1 initialization flag, 3 field info, 4 new instance,
    // 5 default-instance provider, 6 default instance, 7 parser.
    @Override
    public final Object dynamicMethod(int i, Object c) {
		// conf is the code minus one: code 6 gives 5 and returns DEFAULT_INSTANCE, and code 4
		// gives 3 and returns a new empty FeatureFlags.
		int conf = i-1;
	  	if (conf != 0) {
			if (conf != 2) {
		  		if (conf != 3) {
		    		if (conf != 4) {
			  			if (conf != 5) {
							if (conf != 6) {
				  				throw null;
							} else {
				 				// The parser is made once: a volatile read comes first, then a
				 				// second read under the class lock before a new LazyParser is
				 				// stored.
				 				Parser sync = PARSER_HOLDER;
								if (sync == null) {
									synchronized (FeatureFlags.class) {
										sync = PARSER_HOLDER;
										if (sync == null) {
											sync = new LazyParser(DEFAULT_INSTANCE);
											PARSER_HOLDER = sync;
										}
					 				}
								}
				  				return sync;
							}
			  			} else {
							return DEFAULT_INSTANCE;
						}
		   			} else {
						return new MessageBuilder(DEFAULT_INSTANCE);
					}
		  		} else {
					return new FeatureFlags(0);
				}
			} else {
		  		Object[] fields = {
					"",
					"",
					"",
					ProtoSyntax.second,
					"",
					"",
					"",
					""
				};
		  		return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
			}
		} else {
	  		return Byte.valueOf((byte)1);
		}
    }

    public FeatureFlags(int i) {
    }
}

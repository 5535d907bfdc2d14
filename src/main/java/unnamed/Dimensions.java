/*
 * A generated message with a presence bit field and one int value. dynamicMethod answers the base
 * class's operation codes, and DEFAULT_INSTANCE is built and registered once in the static
 * initializer.
 */
package unnamed;

public final class Dimensions extends GeneratedMessage implements MessageLite {
	public static final Dimensions DEFAULT_INSTANCE;
	private static volatile Parser PARSER_HOLDER;
	public int bitField;
	public int value;

	private Dimensions() {}

	static {
		Dimensions dimensions = new Dimensions(0);
		DEFAULT_INSTANCE = dimensions;
		registerDefaultInstance(Dimensions.class, dimensions);
    }

	// Operation codes: 1 initialization flag, 3 field info, 4 new instance,
	// 5 default-instance provider, 6 default instance, 7 parser.
	@Override
	public final Object dynamicMethod(int i, Object obj) {
		int conf = i-1;
		if (conf != 0) {
			if (conf != 2) {
				if (conf != 3) {
					if (conf != 4) {
						if (conf != 5) {
							if (conf != 6) {
								// Any code other than 1 or 3 through 7 reaches throw null, which
								// throws NullPointerException.
								throw null;
							} else {
								// Double-checked creation: the volatile field is read, then read
								// again under the class lock, so racing threads store a single
								// LazyParser and all of them get it.
								Parser parser = PARSER_HOLDER;
								if (parser == null) {
									synchronized (Dimensions.class) {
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
					return new Dimensions(0);
				}
			} else {
				Object[] fields = {
					"",
					"",
					ProtoSyntax.first
				};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
			}
		} else {
			return Byte.valueOf((byte)1);
		}
    }

	public Dimensions(int i) {}
}

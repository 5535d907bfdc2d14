/*
 * Message type holding sort settings and a shared default instance, which the static block creates
 * and registers with GeneratedMessage. dispatch answers numbered operations: a byte constant,
 * message layout info, a new empty instance, a builder, the default instance, or the parser.
 */
package unnamed;

public final class SortOptions
    extends GeneratedMessage
    implements MessageLite
{

	public static final SortOptions defaultInstance;
	private static volatile Parser parser;
	public int bitField;
	public long captureTimestamp;
	public long expirationTimestamp;
	public int sortMethodValue;
	public MediaMetadata2 sortMethod;
	public long fileSizeBytes;
	public String cacheKey;
	public boolean enabled;
	public String name;
	public String path;

	/**
	 * Defaults for a new instance: empty strings rather than null, and enabled true.
	 */
	private SortOptions()
	{
		cacheKey = "";
		enabled = true;
		name = "";
		path = "";
	}

	/**
	 * Answers the generated-message operation selected by {@code i}; unsupported operations throw.
	 */
	@Override
	public final Object dispatch(int i, Object obj)
	{
		// Operation i is read as i - 1, so i = 2 and any value above 7 reach the throwing default.
		switch (i - 1)
		{
		case 0:
			return Byte.valueOf((byte)1);
		case 2:
			return new RawMessageInfo(defaultInstance, "", new Object[] {
				"", "", "", "", "", "", ProtoSyntax.internalValueMapEntryHolder, "", "", "", 
				""
			});
		case 3:
			return new SortOptions();
		case 4:
			return new MessageBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		case 6:
			Parser obj1;
			// The parser is created at most once, by double-checked locking on the volatile field;
			// the second read inside the lock keeps two threads from each creating one.
			if ((obj1 = parser) == null)
			{
				synchronized (SortOptions.class)
				{
					Parser created;
					if ((created = parser) == null)
					{
						created = new LazyParser(defaultInstance);
						parser = created;
					}
					return created;
				}
			}
			return obj1;
		default:
			throw null;
		}
	}

	static 
	{
		// The default instance is created before it is registered, and it exists before dispatch
		// can return it or pass it to a builder or parser.
		defaultInstance = new SortOptions();
		GeneratedMessage.registerDefaultInstance(SortOptions.class, defaultInstance);
	}
}

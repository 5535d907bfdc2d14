/*
 * Defines a generated message for one media item, with many number, text, nested-message and list
 * fields, including lists of child MediaItem2 items. One default instance is made when the class
 * loads and published under three static names. dynamicMethod answers the runtime's requests for
 * new instances, builders, the default and a lazily built parser.
 */
package unnamed;

// App message for one media item: its store id, uri, type, flags, folder and grouped children.
public final class MediaItem2 extends GeneratedMessage {
    public static final MediaItem2 DEFAULT_INSTANCE;
    public static final MediaItem2 DEFAULT;
    public static final MediaItem2 defaultInstance;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0;
    public long mediaStoreId;
    public long id;
    public String uri = "";
    public String fileName = "";
    public String name = "";
    public String mimeType = "";
    public String localKey = "";
    public String mediaKey = "";
    public String cacheKey = "";
    public String signatureKey = "";
    public String signature = "";
    public String burstFilename = "";
    public String identifier = "";
    public String extras = "";
    public int mediaType;
    public int flags;
    public int presenceBits;
    public int width;
    public int height;
    public int orientation;
    public int intField;
    public int categoryKind;
    public long sizeBytes;
    public long totalBytes;
    public long checksum;
    public long expirationTimestamp;
    public long durationMs;
    public long duration;
    public long revision;
    public long longField;
    public long numericValue;
    public long auxiliaryValue;
    public boolean enabled;
    public boolean isNew;
    public boolean hidden;
    public boolean locked;
    public boolean video;
    public Object metadataKey = "";
    public SortMethod sortMethod;
    public FolderEntryInfo folder;
    public FileLocation location;
    public MediaMetadata2 metadata;
    /**
     * A new instance starts with its strings empty, numbers zero, status ACTIVE, nested messages
     * null and its three lists set to ProtoArrayList.emptyList().
     */
    public MediaStatus status = MediaStatus.ACTIVE;
    /**
     * children and entries hold further MediaItem2 messages, so an item can nest others; mediaIds
     * holds plain longs.
     */
    public ProtoList<MediaItem2> children = ProtoArrayList.emptyList();
    public ProtoList<MediaItem2> entries = ProtoArrayList.emptyList();
    public ProtoList<Long> mediaIds = ProtoArrayList.emptyList();
    public boolean hasMediaStoreId;
    public DateRange dateRange;
    public long dateTaken;
    public String title = "";
    public String description = "";
    public int state;
    public String relativePath = "";
    public long version;
    public float frameRate;
    public boolean isFavorite;
    public long mediaStatus;
    public boolean isPending;

    private MediaItem2() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // Each call gives a fresh instance with the field defaults above, unlike
                // GET_DEFAULT_INSTANCE, which always returns the shared one.
                return new MediaItem2();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the class builds the parser once, and the volatile field
            // lets other threads see it fully built.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaItem2.class) {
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
        MediaItem2 instance = new MediaItem2();
        // DEFAULT_INSTANCE, DEFAULT and defaultInstance all refer to this one object, so code may
        // use any of the three names.
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        defaultInstance = instance;
        registerDefaultInstance(MediaItem2.class, instance);
    }
}

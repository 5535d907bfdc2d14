/*
 * Holds a protobuf-lite style message carrying the media ids to sync and a forced flag. Bits in
 * flags record which of the two fields are set. A default instance is created and registered when
 * the class loads. dispatch answers the message runtime's numbered requests with that instance,
 * new instances, builders, message info or a lazily built parser.
 */
package unnamed;

public final class MediaSyncRequest extends GeneratedMessage implements MessageLite {
    public boolean forced;
    public MediaIdList mediaSet;
    private static volatile Parser parser;
    /**
     * Bit 1 marks mediaSet as present and bit 2 marks forced, as MediaSyncListener sets them.
     */
    public int flags;
    public static final MediaSyncRequest DEFAULT_INSTANCE;

    static {
        MediaSyncRequest mediaSyncRequest = new MediaSyncRequest(0);
        DEFAULT_INSTANCE = mediaSyncRequest;
        GeneratedMessage.registerDefaultInstance(MediaSyncRequest.class, mediaSyncRequest);
    }

    private MediaSyncRequest() {}

    @Override
    public final Object dispatch(int what, Object obj) {
        // The request numbers map as follows: 1 gives the byte 1, 3 gives message info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser.
        int i = what - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new MediaSyncRequest(0);
                }
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            throw null;
                        }
                        Parser parser = MediaSyncRequest.parser;
                        Object parser2 = parser;
                        // The parser is built under double-checked locking on the class. Because
                        // the field is volatile, other threads see a fully built parser.
                        if (parser == null) {
                            synchronized (MediaSyncRequest.class) {
                                parser2 = MediaSyncRequest.parser;
                                if (parser2 == null) {
                                    parser2 = new LazyParser(MediaSyncRequest.DEFAULT_INSTANCE);
                                    MediaSyncRequest.parser = (Parser) parser2;
                                }
                            }
                        }
                        return parser2;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public MediaSyncRequest(int i) {}
}

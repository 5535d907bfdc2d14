/*
 * Message type describing a media feature with title, label, kind, count, version and flags, plus
 * an Object value field, registered with GeneratedMessage on class load. markFlagged edits a
 * message directly, and a follows the ordinal scheme shared by the other message types.
 */
package unnamed;

import com.google.android.apps.photosgo.media.Filter$Category;

public final class MediaFeature extends GeneratedMessage implements MessageLite {
    private static volatile Parser defaultInstance;
    public static final MediaFeature DEFAULT_INSTANCE = new MediaFeature();
    public int bitField0;
    public Object value;
    public boolean flag;
    public boolean enabled;
    public int count;
    /**
     * kind starts at 0 and version at 1, so a fresh message reports version 1 rather than 0.
     */
    public int kind = 0;
    public String title = "";
    public String label = "";
    public int version = 1;

    static {
        GeneratedMessage.A(MediaFeature.class, DEFAULT_INSTANCE);
    }

    private MediaFeature() {
    }

    public static void markFlagged(MediaFeature target) {
        // Sets bit 4 (binary 100) of bitField0 together with flag so the mask and the value stay
        // in step; other bits are kept, e.g. 0b011 becomes 0b111.
        target.bitField0 |= 4;
        target.flag = true;
    }

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object a(int i, Object obj) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            // Besides the field entries, this array carries the Filter$Category verifier,
            // MediaFeatureValue.class and EnumVerifiers.FEATURE_VERIFIER at fixed positions;
            // reordering shifts them.
            Object[] objects = {"", "", "", Filter$Category.internalGetVerifier(), MediaFeatureValue.class, "", "", "", "", EnumVerifiers.FEATURE_VERIFIER, "", ""};
            MediaFeature mediaFeatureVar = DEFAULT_INSTANCE;
            return new RawMessageInfo(mediaFeatureVar, "", objects);
        } else if (op != 3) {
            if (op != 4) {
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op != 6) {
                    throw null;
                }
                // Lazily creates one shared LazyParser under the class lock, as the other message
                // types do.
                Parser parser = defaultInstance;
                if (parser == null) {
                    synchronized (MediaFeature.class) {
                        parser = defaultInstance;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            defaultInstance = parser;
                        }
                    }
                }
                return parser;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        } else {
            return new MediaFeature();
        }
    }
}

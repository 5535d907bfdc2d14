/*
 * A one-up page made of a primary and a secondary media item plus an optional DialogConfig. Both
 * the media type and equivalence are judged from the primary item alone; the secondary is only
 * stored.
 */
package unnamed;

import j$.util.Optional;

public class PairedMediaItem extends OneUpPage {
    public final MediaItem2 primary;
    public final MediaItem2 secondary;
    protected final Optional optionalExtra;

    public PairedMediaItem(MediaItem2 primary, MediaItem2 secondary, DialogConfig config) {
        this.primary = primary;
        this.secondary = secondary;
        // A null config becomes an empty Optional.
        this.optionalExtra = Optional.ofNullable(config);
    }

    /**
     * Any other page type, and null, yields an empty Optional.
     */
    public static final Optional fromItem(OneUpPage item) {
        if (item instanceof PairedMediaItem) {
            return Optional.of((PairedMediaItem)item);
        }
        return Optional.empty();
    }

    public final MediaType getMediaType() {
        MediaType type = MediaType.forNumber(primary.mediaType);
        // Unrecognised type numbers fall back to UNKNOWN_MEDIA_TYPE, so the result is never null.
        return type == null ? MediaType.UNKNOWN_MEDIA_TYPE : type;
    }

    @Override
    public final boolean isEquivalent(OneUpPage other) {
        if (!(other instanceof PairedMediaItem)) {
            return false;
        }
        var pmi = (PairedMediaItem) other;
        // Only the primary items are compared, so two pages with different secondary items can
        // still be equivalent.
        return CategoryMerger.isCompatible(this.primary, pmi.primary);
    }
}

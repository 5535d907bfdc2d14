// Stand-in for the media container parser's options (an AutoValue): extractor validation, metadata tracks, several video tracks.
package unnamed;

public final class ParserOptions {
    // The parsers' defaults: every option off.
    public static final ParserOptions DEFAULT = new ParserOptions(false, false, false);

    public final boolean enableExtractorValidation;
    public final boolean allowMetadataTracks;
    public final boolean allowMultipleVideoTracks;

    public ParserOptions(boolean enableExtractorValidation, boolean allowMetadataTracks, boolean allowMultipleVideoTracks) {
        this.enableExtractorValidation = enableExtractorValidation;
        this.allowMetadataTracks = allowMetadataTracks;
        this.allowMultipleVideoTracks = allowMultipleVideoTracks;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParserOptions)) {
            return false;
        }
        ParserOptions other = (ParserOptions) o;
        return enableExtractorValidation == other.enableExtractorValidation
                && allowMetadataTracks == other.allowMetadataTracks
                && allowMultipleVideoTracks == other.allowMultipleVideoTracks;
    }

    @Override
    public int hashCode() {
        // hashCode packs the flags into bits 1, 2 and 4, whereas AutoValue's generated hashCode
        // mixes Boolean hashes with the multiplier 1000003.
        return (enableExtractorValidation ? 1 : 0) | (allowMetadataTracks ? 2 : 0) | (allowMultipleVideoTracks ? 4 : 0);
    }
}

// Stand-in for the AutoValue builder of ParserOptions: each setter stores its value and marks it present.
package unnamed;

public final class ParserOptionsBuilder {
    public boolean enableExtractorValidation;
    public boolean allowMetadataTracks;
    public boolean allowMultipleVideoTracks;
    // One bit per property that was set (1, 2, 4; callers mark 8 and 16 themselves).
    public int presenceFlags;

    public ParserOptionsBuilder setEnableExtractorValidation(boolean value) {
        enableExtractorValidation = value;
        presenceFlags |= 1;
        return this;
    }

    public ParserOptionsBuilder setAllowMetadataTracks(boolean value) {
        allowMetadataTracks = value;
        presenceFlags |= 2;
        return this;
    }

    public ParserOptionsBuilder setAllowMultipleVideoTracks(boolean value) {
        allowMultipleVideoTracks = value;
        presenceFlags |= 4;
        return this;
    }
}

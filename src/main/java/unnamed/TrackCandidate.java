package unnamed;

// One track that an extraction asks for: the filter that picks it among the file's tracks, its
// kind (1 video, 2 other) and the encoder configuration that its samples go through.
public final class TrackCandidate {
    public final TrackFilter filter;
    public final int kind;
    public final EncoderConfig extractor;

    public TrackCandidate(TrackFilter filter, int kind, EncoderConfig encoder) {
        this.filter = filter;
        this.kind = kind;
        this.extractor = encoder;
    }
}

package unnamed;

// What the thumbnail job's store steps need: the thumbnail config (size limit, logger, database),
// the repository that records job results, and the query helper whose database takes the writes.
public final class ThumbnailParams {
    public final ThumbnailConfig provider;
    public final RegionDecoderPool jobRepository;
    public final SqlHelper thumbnailQueryFactory;

    public ThumbnailParams(ThumbnailConfig provider, RegionDecoderPool jobRepository, SqlHelper thumbnailQueryFactory) {
        this.provider = provider;
        this.jobRepository = jobRepository;
        this.thumbnailQueryFactory = thumbnailQueryFactory;
    }
}

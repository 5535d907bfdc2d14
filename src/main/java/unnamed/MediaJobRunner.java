package unnamed;

// The media-processing job host of a batch job module: the job record store (repository), the
// media table (queryBuilder, a hub over it), the filter store (filterHelper), and the model pass
// that runs over one media record or one video clip.
public final class MediaJobRunner {
    public final RegionDecoderPool repository;
    public final Object queryBuilder;
    public final FilterQueryHelper filterHelper;
    public final ResourceHub mediaStore;

    public MediaJobRunner(RegionDecoderPool repository, Object queryBuilder, FilterQueryHelper filterHelper, ResourceHub mediaStore) {
        this.repository = repository;
        this.queryBuilder = queryBuilder;
        this.filterHelper = filterHelper;
        this.mediaStore = mediaStore;
    }

    // Runs the model's pass over one media record (its grouping) and stores the result.
    public ListenableFuture runForMedia(DocumentHolder model, MediaRecord record) {
        return mediaStore.saveMedia(mediaStore.classifyMedia(record));
    }

    // Stores one video clip once the model has gone over it.
    public ListenableFuture runForVideo(DocumentHolder model, VideoClip clip) {
        return ((RegionDecoderPool) filterHelper.database).initDb(new RecordWriteOperation(clip, 9));
    }
}

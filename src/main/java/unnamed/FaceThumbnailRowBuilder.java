package unnamed;

// Builds a face thumbnail row from another: e sets the face id, f whether the thumbnail is set, d
// the thumbnail bytes; a gives the row.
public final class FaceThumbnailRowBuilder {
    private long faceId;
    private boolean hasThumbnail;
    private byte[] thumbnail;

    public FaceThumbnailRowBuilder(FaceThumbnailRow from) {
        this.faceId = from.faceId;
        this.hasThumbnail = from.hasThumbnail;
        this.thumbnail = from.thumbnail;
    }

    public FaceThumbnailRowBuilder e(long faceId) {
        this.faceId = faceId;
        return this;
    }

    public FaceThumbnailRowBuilder f(boolean hasThumbnail) {
        this.hasThumbnail = hasThumbnail;
        return this;
    }

    public FaceThumbnailRowBuilder d(byte[] thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public FaceThumbnailRow a() {
        return new FaceThumbnailRow(faceId, hasThumbnail, thumbnail);
    }
}

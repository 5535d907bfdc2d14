package unnamed;

// A face thumbnail row: the face's row id, whether the thumbnail is set, and its JPEG bytes.
public final class FaceThumbnailRow {
    public final long faceId;
    public final boolean hasThumbnail;
    public final byte[] thumbnail;

    public FaceThumbnailRow(long faceId, boolean hasThumbnail, byte[] thumbnail) {
        this.faceId = faceId;
        this.hasThumbnail = hasThumbnail;
        this.thumbnail = thumbnail;
    }
}

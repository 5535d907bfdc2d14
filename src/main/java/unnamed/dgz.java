package unnamed;

// Builds a face thumbnail row from another: e sets the face id, f whether the thumbnail is set, d
// the thumbnail bytes; a gives the row.
public final class dgz {
    private long faceId;
    private boolean hasThumbnail;
    private byte[] thumbnail;

    public dgz(dha from) {
        this.faceId = from.faceId;
        this.hasThumbnail = from.hasThumbnail;
        this.thumbnail = from.thumbnail;
    }

    public dgz e(long faceId) {
        this.faceId = faceId;
        return this;
    }

    public dgz f(boolean hasThumbnail) {
        this.hasThumbnail = hasThumbnail;
        return this;
    }

    public dgz d(byte[] thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public dha a() {
        return new dha(faceId, hasThumbnail, thumbnail);
    }
}

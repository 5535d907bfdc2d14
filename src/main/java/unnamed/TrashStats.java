package unnamed;

// Counts and sizes of the photos and videos in the trash.
public final class TrashStats {
    public final int photoCount;
    public final long photoBytes;
    public final int videoCount;
    public final long videoBytes;

    public TrashStats(int photoCount, long photoBytes, int videoCount, long videoBytes) {
        this.photoCount = photoCount;
        this.photoBytes = photoBytes;
        this.videoCount = videoCount;
        this.videoBytes = videoBytes;
    }
}

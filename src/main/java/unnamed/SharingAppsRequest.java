package unnamed;

import java.util.Objects;

// What the share sheet asks for: the share targets to list in so many columns, for photos only or
// for videos too, and whether the app's own share target is offered.
public final class SharingAppsRequest {
    public final BackupStatusSource source;
    public final int columnCount;
    public final boolean includesVideo;
    public final boolean shareFlag;

    public SharingAppsRequest(BackupStatusSource source, int columnCount, boolean includesVideo, boolean shareFlag) {
        this.source = source;
        this.columnCount = columnCount;
        this.includesVideo = includesVideo;
        this.shareFlag = shareFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SharingAppsRequest)) {
            return false;
        }
        SharingAppsRequest other = (SharingAppsRequest) o;
        return source == other.source && columnCount == other.columnCount && includesVideo == other.includesVideo
                && shareFlag == other.shareFlag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(source), columnCount, includesVideo, shareFlag);
    }

    @Override
    public String toString() {
        return "SharingAppsRequest{columns=" + columnCount + ", video=" + includesVideo + ", share=" + shareFlag + "}";
    }
}

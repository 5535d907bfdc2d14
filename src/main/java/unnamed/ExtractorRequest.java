package unnamed;

import android.net.Uri;
import java.io.FileDescriptor;
import java.util.List;

// What to extract from a video (a uri, or a file descriptor with offset and length), which tracks,
// over which time range, and the file to write.
public final class ExtractorRequest {
    public final Uri uri;
    public final FileDescriptor fileDescriptor;
    public final Long offset;
    public final Long length;
    public final List tracks;
    public final long startTime;
    public final long timestampUs;
    public final Rotation configHint;
    public final Integer rotation;
    public final boolean includeLocation;
    public final FileSpec file;
    public final BackupStatusSource backupStatus;

    ExtractorRequest(ExtractorRequestBuilder b) {
        this.uri = b.uri;
        this.fileDescriptor = b.fileDescriptor;
        this.offset = b.offset;
        this.length = b.length;
        this.tracks = b.tracks;
        this.startTime = b.startTime;
        this.timestampUs = b.endTime;
        this.configHint = b.configHint;
        this.rotation = b.rotation;
        this.includeLocation = b.includeLocation;
        this.file = b.outputFile;
        this.backupStatus = b.backupStatus;
    }

    public static ExtractorRequestBuilder builder() {
        return new ExtractorRequestBuilder();
    }
}

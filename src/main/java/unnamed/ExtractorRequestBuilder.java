/*
 * Gathers an ExtractorRequest's settings through public fields and chained setters. build() checks
 * that a source and an output file are set, then passes every field over, with endTime becoming
 * the request's timestampUs.
 */
package unnamed;

import android.net.Uri;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

// Collects an ExtractorRequest: the source, the tracks (video tracks are kind 1, others 2), the
// time range and the output file.
public final class ExtractorRequestBuilder {
    public Uri uri;
    public FileDescriptor fileDescriptor;
    public Long offset;
    public Long length;
    public final List tracks = new ArrayList();
    public long startTime;
    public long endTime;
    public Rotation configHint;
    public Integer rotation;
    public boolean includeLocation;
    public FileSpec outputFile;
    public BackupStatusSource backupStatus;

    public ExtractorRequestBuilder addTrack(TrackFilter filter, EncoderConfig encoder) {
        // Any filter whose prefix does not start with "video/" gets kind 2.
        int kind = filter.prefix.startsWith("video/") ? 1 : 2;
        tracks.add(new TrackCandidate(filter, kind, encoder));
        return this;
    }

    public ExtractorRequestBuilder setTimeRange(long startUs, long endUs) {
        // Start must be non-negative and end no earlier than start: (0, 5000000) passes, while (3,
        // 2) throws.
        Checks.checkArgument(startUs >= 0 && endUs >= startUs);
        this.startTime = startUs;
        this.endTime = endUs;
        return this;
    }

    public ExtractorRequest build() {
        // Either a uri or a file descriptor is enough as the source.
        Checks.checkState(uri != null || fileDescriptor != null);
        Checks.checkState(outputFile != null);
        return new ExtractorRequest(this);
    }
}

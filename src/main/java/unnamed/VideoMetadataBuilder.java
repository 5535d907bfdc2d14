/*
 * Gathers a video's fields while its container is parsed. build() passes the builder to
 * VideoMetadata, which reads each field once, at that moment.
 */
package unnamed;

import android.net.Uri;

// Collects a video's metadata while its container is parsed; build() makes the VideoMetadata.
public final class VideoMetadataBuilder {
    public Uri uri = Uri.EMPTY;
    public int trackIndex = -1;
    public int videoTrackIndex = -1;
    public int width;
    public int height;
    public int rotationDegrees;
    public float pixelAspectRatio = 1f;
    public long durationUs;
    /**
     * Empty until set, so metadata built without frames fails isValid().
     */
    public long[] frameTimestampsUs = new long[0];
    public int[] syncSampleIndices;
    public Object colorInfo;
    public boolean hasCompositionOffsets;
    public boolean hasMetadataTrack;

    public VideoMetadataBuilder setFrameTimestampsUs(long[] timestampsUs) {
        // Cloned so that later writes to the caller's array don't change these timestamps.
        this.frameTimestampsUs = timestampsUs.clone();
        return this;
    }

    public VideoMetadataBuilder setFrameTimestamps(long[] timestampsUs) {
        return setFrameTimestampsUs(timestampsUs);
    }

    public VideoMetadata build() {
        return new VideoMetadata(this);
    }
}

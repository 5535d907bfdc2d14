package unnamed;

import android.net.Uri;

// What the trimmer needs to know of a video: its uri and track, size, rotation, duration, and the
// presentation time of every frame with the indices of the sync frames.
public final class VideoMetadata {
    public final Uri uri;
    public final int trackIndex;
    public final int videoTrackIndex;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelAspectRatio;
    public final long durationUs;
    public final long[] frameTimestampsUs;
    // null when every frame is a sync frame
    public final int[] syncSampleIndices;
    public final Object colorInfo;
    public final boolean hasCompositionOffsets;
    public final boolean hasMetadataTrack;

    VideoMetadata(VideoMetadataBuilder b) {
        uri = b.uri;
        trackIndex = b.trackIndex;
        videoTrackIndex = b.videoTrackIndex;
        width = b.width;
        height = b.height;
        rotationDegrees = b.rotationDegrees;
        pixelAspectRatio = b.pixelAspectRatio;
        durationUs = b.durationUs;
        frameTimestampsUs = b.frameTimestampsUs;
        syncSampleIndices = b.syncSampleIndices;
        colorInfo = b.colorInfo;
        hasCompositionOffsets = b.hasCompositionOffsets;
        hasMetadataTrack = b.hasMetadataTrack;
    }

    public int frameCount() {
        return frameTimestampsUs.length;
    }

    // Usable for trimming: a size, a duration, frames in increasing time, sync indices in range.
    public boolean isValid() {
        if (width <= 0 || height <= 0 || durationUs <= 0 || frameTimestampsUs.length == 0) {
            return false;
        }
        for (int i = 1; i < frameTimestampsUs.length; i++) {
            if (frameTimestampsUs[i] <= frameTimestampsUs[i - 1]) {
                return false;
            }
        }
        if (syncSampleIndices != null) {
            for (int index : syncSampleIndices) {
                if (index < 0 || index >= frameTimestampsUs.length) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "VideoMetadata{uri=" + uri + ", " + width + "x" + height + ", rotation=" + rotationDegrees
                + ", durationUs=" + durationUs + ", frames=" + frameTimestampsUs.length + "}";
    }
}

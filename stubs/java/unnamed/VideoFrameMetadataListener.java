// Stand-in for the media player's VideoFrameMetadataListener: told before each video frame is shown.
package unnamed;

import android.media.MediaFormat;

public interface VideoFrameMetadataListener {
    void a(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}

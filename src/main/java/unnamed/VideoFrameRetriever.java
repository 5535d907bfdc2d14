package unnamed;

import android.media.MediaMetadataRetriever;

// The platform's frame and metadata reader, closed by try-with-resources.
public final class VideoFrameRetriever extends MediaMetadataRetriever {
}

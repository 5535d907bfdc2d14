// Stand-in for outlined MediaExtractor calls.
package unnamed;

import android.media.MediaExtractor;

public final class ExtractorUtil {
    private ExtractorUtil() {
    }

    public static int getTrackCount(MediaExtractor extractor) {
        return extractor.getTrackCount();
    }

    public static void release(MediaExtractor extractor) {
        extractor.release();
    }
}

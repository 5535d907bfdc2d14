package unnamed;

import java.util.Arrays;
import java.util.List;

// Picks tracks of one kind from a media file: mime prefix, then accepted mime types in order of preference.
public final class TrackFilter {
    public static final TrackFilter VIDEO = new TrackFilter("video/",
        Arrays.asList("video/avc", "video/hevc", "video/x-vnd.on2.vp9", "video/x-vnd.on2.vp8", "video/mp4v-es", "video/3gpp"));

    public final String prefix;
    public final List<String> names;

    public TrackFilter(String prefix, List<String> names) {
        this.prefix = prefix;
        this.names = names;
    }
}

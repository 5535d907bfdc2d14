package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.function.Function;

/**
 * The trimmed video's output for the entry made for it: an mp4 file (the entry's file when it is a
 * file uri, else a temporary file named after the entry) for a source of the given size and
 * rotation.
 */
public final class VideoOutputSpec implements Function<Object, Object> {
    public final int width;
    public final int height;
    public final int orientation;

    public VideoOutputSpec(int width, int height, int orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    @Override
    public Object apply(Object entry) {
        Uri uri = (Uri) entry;
        File output;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            output = new File(uri.getPath());
        } else {
            String name = uri.getLastPathSegment() == null ? "video" : uri.getLastPathSegment();
            output = new File(System.getProperty("java.io.tmpdir"), "trim_" + name + ".mp4");
        }
        return new EditContext(output, "video/mp4");
    }
}

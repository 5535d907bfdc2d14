package unnamed;

import android.media.MediaScannerConnection;

import java.util.List;
import java.util.function.Function;

/**
 * Tells MediaStore about the files that setting a primary renamed (old and new paths), so the
 * grids show the new cover. Gives the same paths back.
 */
public final class MediaResultStep implements Function<Object, Object> {
    private final MediaLoader loader;

    public MediaResultStep(MediaLoader loader, int kind) {
        this.loader = loader;
    }

    @Override
    public Object apply(Object result) {
        List<String> paths = (List<String>) result;
        MediaScannerConnection.scanFile(loader.context, paths.toArray(new String[0]), null, null);
        return paths;
    }
}

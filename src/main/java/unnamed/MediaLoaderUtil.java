package unnamed;

import java.io.FileNotFoundException;
import java.util.concurrent.CancellationException;

// Helpers of the media loaders.
public final class MediaLoaderUtil {
    private MediaLoaderUtil() {
    }

    // Whether a load failure is final: a cancelled or interrupted load, a missing file or a denied
    // permission (anywhere in the cause chain) is not worth another loader.
    public static boolean g(Exception error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof CancellationException || cause instanceof InterruptedException
                    || cause instanceof FileNotFoundException || cause instanceof SecurityException) {
                return true;
            }
        }
        return false;
    }

    // The items still to bring into the folder: those whose file (by name) is not there yet. Checked
    // on the given executor.
    public static ListenableFuture e(String folder, java.util.List items, java.util.concurrent.Executor executor) {
        return Futures.submit(() -> {
            java.util.List missing = new java.util.ArrayList();
            for (Object item : items) {
                String path = ((SortOptions) item).path;
                if (path == null || !new java.io.File(folder, new java.io.File(path).getName()).exists()) {
                    missing.add(item);
                }
            }
            return missing;
        }, executor);
    }
}

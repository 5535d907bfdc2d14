// Stand-in for Guava's Closeables.closeQuietly: closes a resource, ignoring a failure to close.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            android.util.Log.w("Closeables", "IOException thrown while closing Closeable.", e);
        }
    }
}

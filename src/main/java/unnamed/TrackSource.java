/*
 * Closeable source that returns a TrackWriter for a numeric track id.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface TrackSource extends Closeable {
    TrackWriter getTrack(int id);

    @Override void close() throws IOException;
}

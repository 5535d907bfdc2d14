package unnamed;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

// Makes the save target of a uri: its stream replaces the uri's content (truncating it), and its
// loader removes the content after a failed write.
public final class SaveTargetFactory {
    private final StreamFactory streams;

    public SaveTargetFactory(StreamFactory streams) {
        this.streams = streams;
    }

    public SaveTarget fromUri(Uri uri) {
        return new SaveTarget(uri, () -> {
            try {
                return streams.openOutputStream(uri, OpenMode.TRUNCATE);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        }, () -> Futures.immediateFuture(streams.delete(uri)));
    }
}

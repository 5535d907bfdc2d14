package unnamed;

import android.net.Uri;

// Where an image is written: its uri, the stream that opens on it when asked, and the loader that
// removes a partly written result after a failed write.
public final class SaveTarget {
    public final Uri uri;
    public final OutputStreamSupplier outputSupplier;
    public final AsyncLoader loader;

    public SaveTarget(Uri uri, OutputStreamSupplier outputSupplier, AsyncLoader loader) {
        this.uri = uri;
        this.outputSupplier = outputSupplier;
        this.loader = loader;
    }
}

// Stand-in for the image loader's DiskCache.Factory: makes the disk cache directory on first use.
package unnamed;

import java.io.File;

public class StorageFactory {
    public final File directory;
    public final long maxBytes;

    public StorageFactory(File directory, long maxBytes) {
        this.directory = directory;
        this.maxBytes = maxBytes;
    }

    // The cache directory, created if missing; null when it cannot be created.
    public File build() {
        if (directory.isDirectory() || directory.mkdirs()) {
            return directory;
        }
        return null;
    }
}

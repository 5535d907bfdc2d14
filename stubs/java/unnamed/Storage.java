// Stand-in for the performance library's storage info: the directory whose volume it measures.
package unnamed;

import java.io.File;

public final class Storage {
    public final Directory storageDirectory;

    public Storage(File directory) {
        this.storageDirectory = new Directory(directory);
    }

    public static final class Directory {
        private final File file;

        Directory(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }
    }
}

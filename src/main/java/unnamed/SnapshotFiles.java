package unnamed;

import java.io.File;

// Removes the flag snapshot files of a context.
public final class SnapshotFiles {
    // read by callers to load this class before use
    public static final int classMarker = 1;

    private SnapshotFiles() {}

    /** Deletes the file or directory tree; true when nothing is left. */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }
}

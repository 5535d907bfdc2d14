package unnamed;

import j$.util.Optional;

// A folder on a storage volume, split as /storage/<volume>/<relative path>/ (the form MediaFilePath uses).
public final class FolderPath {
    private static final String STORAGE = "/storage/";
    private static final String EMULATED = "emulated/";

    public final String volume;
    // path inside the volume, ending with '/' ("" for the volume root)
    public final String relativePath;
    // the whole path, ending with '/'
    public final String fullPath;
    // the relative path as a URI path, whose first segment is the top folder
    public final String uriString;

    private FolderPath(String volume, String relativePath, String fullPath) {
        this.volume = volume;
        this.relativePath = relativePath;
        this.fullPath = fullPath;
        this.uriString = relativePath;
    }

    public static Optional parse(String path) {
        // The primary shared storage where it is not under /storage/ (the volume "external_primary"),
        // as MediaFilePath reads it.
        String primary = android.os.Environment.getExternalStorageDirectory().getPath() + "/";
        String folder = path != null && path.endsWith("/") ? path : path + "/";
        if (path != null && !primary.startsWith(STORAGE) && folder.startsWith(primary)) {
            return Optional.of(new FolderPath(android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY,
                    folder.substring(primary.length()), folder));
        }
        if (path == null || !path.startsWith(STORAGE)) {
            return Optional.empty();
        }
        String full = path.endsWith("/") ? path : path + "/";
        String rest = full.substring(STORAGE.length());
        int volumeEnd = rest.startsWith(EMULATED) ? rest.indexOf('/', EMULATED.length()) : rest.indexOf('/');
        if (volumeEnd <= 0) {
            return Optional.empty();
        }
        return Optional.of(new FolderPath(rest.substring(0, volumeEnd), rest.substring(volumeEnd + 1), full));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FolderPath && ((FolderPath) o).fullPath.equals(fullPath);
    }

    @Override
    public int hashCode() {
        return fullPath.hashCode();
    }

    @Override
    public String toString() {
        return fullPath;
    }
}

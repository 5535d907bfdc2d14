package unnamed;

import android.os.Environment;

import j$.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Where a file path sits in shared storage, as MediaStore names it: the volume, the storage, the
 * relative path of its folder and its display name.
 */
public final class ExternalVolume {
    // /storage/emulated/<user>/..., /storage/<uuid>/... or /sdcard/...
    private static final Pattern PATH = Pattern.compile("^/(?:storage/(emulated/[0-9]+|[^/]+)|sdcard)/(.*)$");

    public final String storageId;
    public final String relativePath;
    public final String displayName;
    public final String mimeType;
    public final String destinationPath;

    private ExternalVolume(String storageId, String relativePath, String displayName, String mimeType, String path) {
        this.storageId = storageId;
        this.relativePath = relativePath;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.destinationPath = path;
    }

    public static Optional fromPath(String path) {
        return fromPath(path, null);
    }

    /** Empty for a path outside shared storage or one that names no file. */
    public static Optional fromPath(String path, String mimeType) {
        if (path == null) {
            return Optional.empty();
        }
        Matcher m = PATH.matcher(path);
        String primary = Environment.getExternalStorageDirectory().getPath() + "/";
        // its public folders (DCIM, Pictures, ...), where this system keeps them apart from it
        String publicRoot = Environment.getExternalStoragePublicDirectory("").getPath() + "/";
        String storage;
        String rest;
        if (m.matches()) {
            storage = m.group(1) == null ? "emulated/0" : m.group(1);
            rest = m.group(2);
        } else if (path.startsWith(primary) || path.startsWith(publicRoot)) {
            // the primary shared storage, where this system keeps it
            storage = "emulated/0";
            rest = path.substring((path.startsWith(primary) ? primary : publicRoot).length());
        } else {
            return Optional.empty();
        }
        int slash = rest.lastIndexOf('/');
        String name = rest.substring(slash + 1);
        if (name.isEmpty()) {
            return Optional.empty();
        }
        String relative = slash < 0 ? "" : rest.substring(0, slash + 1);
        return Optional.of(new ExternalVolume(storage, relative, name, mimeType, path));
    }

    /** The MediaStore volume name: external_primary, or the lower-case uuid of a removable volume. */
    public String volumeName() {
        return storageId.startsWith("emulated/") ? "external_primary" : storageId.toLowerCase(java.util.Locale.ROOT);
    }

    public String getVolumeName() {
        return volumeName();
    }

    public String getStorageId() {
        return storageId;
    }
}

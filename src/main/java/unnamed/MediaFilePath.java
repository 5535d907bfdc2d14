package unnamed;

import android.webkit.MimeTypeMap;

import j$.util.Optional;

import java.io.File;
import java.util.Locale;

// A media file's absolute path split into its storage volume, the path relative to the volume
// (ending in "/") and the file name.
public final class MediaFilePath {
    private static final String STORAGE = "/storage/";
    private static final String EMULATED = "emulated/";

    public final String volume;
    // the same volume under the name other callers read
    public final String volumeName;
    public final String relativePath;
    public final String fileName;
    public final String fullPath;

    private MediaFilePath(String volume, String relativePath, String fileName, String fullPath) {
        this.volume = volume;
        this.volumeName = volume;
        this.relativePath = relativePath;
        this.fileName = fileName;
        this.fullPath = fullPath;
    }

    // Splits /storage/<volume>/<relative path>/<file>; the emulated volumes are "emulated/<user>".
    public static Optional parse(String path) {
        // The primary shared storage where it is not under /storage/ (the volume "external_primary").
        String primary = android.os.Environment.getExternalStorageDirectory().getPath() + "/";
        if (path != null && !primary.startsWith(STORAGE) && path.startsWith(primary)) {
            String inVolume = path.substring(primary.length());
            int nameStart = inVolume.lastIndexOf('/') + 1;
            return nameStart == inVolume.length() ? Optional.empty() : Optional.of(new MediaFilePath(
                    android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY, inVolume.substring(0, nameStart), inVolume.substring(nameStart), path));
        }
        if (path == null || !path.startsWith(STORAGE)) {
            return Optional.empty();
        }
        String rest = path.substring(STORAGE.length());
        int volumeEnd = rest.indexOf('/');
        if (rest.startsWith(EMULATED)) {
            volumeEnd = rest.indexOf('/', EMULATED.length());
        }
        if (volumeEnd <= 0) {
            return Optional.empty();
        }
        String volume = rest.substring(0, volumeEnd);
        String inVolume = rest.substring(volumeEnd + 1);
        int nameStart = inVolume.lastIndexOf('/') + 1;
        String fileName = inVolume.substring(nameStart);
        if (fileName.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(new MediaFilePath(volume, inVolume.substring(0, nameStart), fileName, path));
    }

    // The path of a file given as a folder or file path plus the file name.
    public static Optional parse(String path, String name) {
        if (path == null || name == null) {
            return Optional.empty();
        }
        if (path.endsWith("/" + name)) {
            return parse(path);
        }
        return parse(path.endsWith("/") ? path + name : path + "/" + name);
    }

    public static Optional fromPath(String path) {
        return parse(path);
    }

    // The file itself.
    public File descriptor() {
        return new File(fullPath);
    }

    // The MIME type its extension stands for, or "" when unknown.
    public String getType() {
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "" : type;
    }
}

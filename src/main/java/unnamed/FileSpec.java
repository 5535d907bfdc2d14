package unnamed;

import java.io.File;

// A file to write (path and mime type from its spec message).
public final class FileSpec {
    public final FileSpecProto spec;

    public FileSpec(FileSpecProto spec) {
        this.spec = spec;
    }

    public String getPath() {
        return spec.path;
    }

    public String getMimeType() {
        return spec.mimeType;
    }

    public File file() {
        return new File(spec.path);
    }

    /** Deletes the file; true when it is gone. */
    public boolean deleteFile() {
        File file = file();
        return file.delete() || !file.exists();
    }
}

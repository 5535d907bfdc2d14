package unnamed;

import java.io.File;

// A whole file as the input of a media extractor (kind 1: read through its path).
public final class FileDataSource {
    public final File file;
    private final int kind;

    public FileDataSource(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    public String path() {
        return file.getAbsolutePath();
    }
}

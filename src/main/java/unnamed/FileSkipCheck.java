package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

// Whether a file is left out of processing (kinds 11 and 12): true when it is gone or cannot be
// read.
public final class FileSkipCheck implements Callable<Boolean> {
    private final File file;
    private final int kind;

    public FileSkipCheck(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Boolean call() {
        return file == null || !file.isFile() || !file.canRead();
    }
}

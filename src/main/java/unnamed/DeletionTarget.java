package unnamed;

import j$.util.Optional;
import java.io.File;

// A file to delete, with its document file when it lives on storage reached through the
// storage access framework (empty otherwise).
public final class DeletionTarget {
    public final File path;
    public final Optional documentFile;

    public DeletionTarget(File path, Optional documentFile) {
        this.path = path;
        this.documentFile = documentFile;
    }
}

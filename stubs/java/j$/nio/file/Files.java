// Stand-in for the desugared java.nio.file.Files (j$.nio.file.Files).
package j$.nio.file;

import java.io.IOException;
import java.nio.file.CopyOption;

public final class Files {
    private Files() {}

    // Throws what the platform move throws, e.g. AtomicMoveNotSupportedException.
    public static Path move(Path source, Path target, StandardCopyOption... options) throws IOException {
        CopyOption[] copyOptions = new CopyOption[options.length];
        for (int i = 0; i < options.length; i++) {
            copyOptions[i] = options[i].option;
        }
        return new Path(java.nio.file.Files.move(source.path, target.path, copyOptions));
    }
}

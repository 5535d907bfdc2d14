// Stand-in for Guava's Files file-tree successors function: a directory's entries, none for a plain file.
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;

public final class FileTreeSuccessors implements Function<Object, Iterable<?>> {
    public static final FileTreeSuccessors a = new FileTreeSuccessors();

    private FileTreeSuccessors() {
    }

    @Override
    public Iterable<?> apply(Object node) {
        File file = (File) node;
        File[] entries = file.isDirectory() ? file.listFiles() : null;
        return entries == null ? Collections.emptyList() : Arrays.asList(entries);
    }
}

package unnamed;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * The last step of the trash file cleanup: deletes every trash file whose media row is gone (its
 * name is a media table id not among the ids found) and every file with another name.
 */
public final class TrashCleanupFunction implements DataList<Object, Object> {
    private final TrashCleaner cleaner;
    private final List<File> unparsedFiles;
    private final int kind;

    public TrashCleanupFunction(Object cleaner, List unparsedFiles, int kind) {
        this.cleaner = (TrashCleaner) cleaner;
        this.unparsedFiles = unparsedFiles;
        this.kind = kind;
    }

    @Override
    public Object apply(Object foundIds) {
        Collection<?> found = (Collection<?>) foundIds;
        File[] files = ((TrashDirectory) cleaner.trashDirectory).trashDirectory().listFiles();
        int deleted = 0;
        if (files != null) {
            for (File file : files) {
                Long id;
                try {
                    id = Long.parseLong(file.getName());
                } catch (NumberFormatException e) {
                    continue;
                }
                if (!found.contains(id) && file.delete()) {
                    deleted++;
                }
            }
        }
        for (File file : unparsedFiles) {
            if (file.delete()) {
                deleted++;
            }
        }
        Logger.log("TrashCleanup (%d): %d orphaned trash files deleted", kind, deleted);
        return CleanupResult.SUCCESS;
    }
}

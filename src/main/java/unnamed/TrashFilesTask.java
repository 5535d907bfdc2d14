package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Removes deleted items' copies from the app's trash directory (kind 13) and gives their space
// back; the future holds the files removed.
public final class TrashFilesTask implements AsyncCallable {
    private final List files;
    private final TrashDirectory trash;
    private final int kind;

    public TrashFilesTask(List files, TrashDirectory trash, int kind, Object marker) {
        this.files = files;
        this.trash = trash;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() throws IOException {
        List removed = new ArrayList();
        for (Object item : files) {
            // Items of a delete batch (MediaItem3) have their copy under their mt id.
            File file = item instanceof MediaItem3 ? trash.createTrashFile(((MediaItem3) item).id, false) : (File) item;
            long size = file.length();
            if (file.delete()) {
                removed.add(file);
                if (size > 0) {
                    trash.releaseReservation(size);
                }
            }
        }
        return Futures.immediateFuture(removed);
    }
}

package unnamed;

import android.media.MediaScannerConnection;

import j$.util.Optional;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

// The Undo of the move-to-trash snackbar (its EmptyTrashLogEvent): the last move into the app's
// trash (the trash directory's pending result) is taken back. Each file goes back where it was and
// the media store indexes it again; then the change hub runs, so the screens reload. The other bars
// that send this event ("Set storage", "Details") take nothing back.
public final class TrashUndoHandler implements ComponentFactory3 {
    private final TrashDirectory trash;
    private final ResourceHub changeHub;
    private final Executor executor;

    public TrashUndoHandler(TrashDirectory trash, ResourceHub changeHub, Executor executor) {
        this.trash = trash;
        this.changeHub = changeHub;
        this.executor = executor;
    }

    @Override
    public ComponentHolder4 create(UiEvent event) {
        Optional moved;
        synchronized (trash) {
            if (event != trash.undoEvent) {
                return ComponentHolder4.UNHANDLED;
            }
            trash.undoEvent = null;
            moved = trash.pendingResult;
            trash.pendingResult = Optional.empty();
        }
        if (moved.isPresent()) {
            Logger.logFailure(Futures.submit(() -> {
                moveBack((List<TrashItem>) moved.get());
                return null;
            }, executor), "TrashUndoHandler: failed to undo the move to the trash.");
        }
        return ComponentHolder4.CONSUMED;
    }

    private void moveBack(List<TrashItem> items) throws java.io.IOException {
        String[] paths = new String[items.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = items.get(i).filePath;
            MediaFileStore.moveFile(trash.createTrashFile(items.get(i).mediaStoreId, false), new File(paths[i]));
        }
        AtomicInteger left = new AtomicInteger(paths.length);
        MediaScannerConnection.scanFile(trash.context, paths, null, (path, uri) -> {
            if (left.decrementAndGet() == 0) {
                changeHub.runAll();
            }
        });
    }
}

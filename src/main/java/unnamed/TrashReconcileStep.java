package unnamed;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class TrashReconcileStep implements AsyncFunction {
    public final MediaStoreTrashRepository repository;
    public final List items;


    /**
     * results pairs with items by position and must be the same length. Ordinals 1 and 2 mark an
     * item for update and 3 marks it for deletion; any other ordinal leaves it untouched.
     */
    @Override
    public final ListenableFuture a(Object input) {
        List results = (List) input;
        GuavaStatics.bn(this.items.size() == results.size());
        ArrayList toUpdate = new ArrayList();
        ArrayList toDelete = new ArrayList();
        Iterator resultIterator = results.iterator();
        for (TrashItem item : (List<TrashItem>) this.items) {
            switch (((TrashItemState) resultIterator.next()).ordinal()) {
                case 1:
                case 2:
                    toUpdate.add(item);
                    continue;
                case 3:
                    toDelete.add(item);
                    break;
            }
        }
        // With nothing to write, results are returned unchanged.
        if (toUpdate.isEmpty() && toDelete.isEmpty()) {
            return Futures.G(results);
        }
        MediaStoreTrashRepository repository = this.repository;
        ListenableFuture deletion;
        if (toDelete.isEmpty()) {
            deletion = ImmediateFuture.NULL;
        } else {
            TrashMediaStore mediaStore = repository.j;
            ListenableFuture pending;
            if (((DeleteByUriSetting) mediaStore.c).a() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageLegacy()) {
                // Deletes by content URI, in batches of 250.
                pending = ImmediateFuture.NULL;
                for (List batch : (List<List>) GuavaStatics.M(toDelete, 250)) {
                    ArrayList operations = new ArrayList(batch.size());
                    for (TrashItem batchItem : (List<TrashItem>) batch) {
                        if (batchItem.getMediaUri().isPresent()) {
                            // withExceptionAllowed(true) lets the batch continue past a failed
                            // delete instead of aborting.
                            operations.add(ContentProviderOperation.newDelete((Uri) batchItem.getMediaUri().get())
                                    .withExceptionAllowed(true).build());
                            continue;
                        }
                        // An item without a URI is left out of the batch but stays in toDelete for
                        // the step after deletion.
                        Logger.f("TrashReconciler: could not reconcile item because URI does not exist.");
                    }
                    // Each batch is chained after the previous one, so batches run one at a time,
                    // in order.
                    pending = FutureWrapper.g(pending).i(new TrashWriteStep(mediaStore, operations, 5), DirectExecutor.INSTANCE);
                }
            } else {
                // Deletes by row id, in batches of 999 bound arguments.
                List ids = new ArrayList(toDelete.size());
                for (TrashItem deletedItem : (List<TrashItem>) toDelete) {
                    ids.add(Long.valueOf(deletedItem.mediaStoreId));
                }
                pending = ImmediateFuture.NULL;
                // 999 stays within SQLite's traditional limit on bound parameters; 1200 ids give
                // batches of 999 and 201, each with one placeholder per id.
                for (List batch : (List<List>) GuavaStatics.M(ids, 999)) {
                    StringBuilder placeholders = new StringBuilder("(?");
                    for (int i = 1; i < batch.size(); i++) {
                        placeholders.append(", ?");
                    }
                    String selection = placeholders.append(")").toString();
                    String[] selectionArgs = new String[batch.size()];
                    for (int i = 0; i < batch.size(); i++) {
                        selectionArgs[i] = String.valueOf(batch.get(i));
                    }
                    pending = FutureWrapper.g(pending).i(new MediaAsyncStep(mediaStore, selection, selectionArgs, 0), (Executor) mediaStore.a);
                }
            }
            // Runs only after every batch has finished.
            deletion = FutureWrapper.g(pending).i(new TrashWriteStep(mediaStore, toDelete, 6), DirectExecutor.INSTANCE);
        }
        // Updates start after deletion finishes; TrashReconcileResultsFunction then gets the updated items and the original
        // results on repository.h.
        return FutureWrapper.g(deletion).i(new TrashWriteStep(repository, toUpdate, 8), DirectExecutor.INSTANCE).h(new TrashReconcileResultsFunction(repository, toUpdate, results, 1), repository.h);
    }

    public TrashReconcileStep(MediaStoreTrashRepository repository, List items) {
        this.repository = repository;
        this.items = items;
    }
}

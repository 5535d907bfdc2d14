/*
 * Picks one folder record from the loaded rows, scanning them in list order. It returns the first
 * record of the given activity whose title equals the given title. Failing that, it returns that
 * activity's first record, or an empty Optional.
 */
package unnamed;

import j$.util.Optional;

import java.util.List;

// Once the source and the entry rows are loaded (kind 4): the entry of the activity whose title
// matches, else the activity's first entry; empty when it has none.
public final class QueryCallback implements AsyncCallable {
    private final DeviceFolderDao owner;
    private final ListenableFuture sourceFuture;
    private final ListenableFuture rowsFuture;
    private final String activityClassName;
    private final String title;
    private final int kind;

    public QueryCallback(DeviceFolderDao owner, ListenableFuture sourceFuture, ListenableFuture rowsFuture, String activityClassName, String title, int kind) {
        this.owner = owner;
        this.sourceFuture = sourceFuture;
        this.rowsFuture = rowsFuture;
        this.activityClassName = activityClassName;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        // getDone reads the rows future's value, so this call relies on that future having
        // completed; sourceFuture is not read here.
        List rows = (List) Futures.getDone(rowsFuture);
        FolderRecord first = null;
        for (Object row : rows) {
            FolderRecord record = (FolderRecord) row;
            if (!activityClassName.equals(record.activityClassName)) {
                continue;
            }
            // A null title never matches, so the result falls back to the activity's first record.
            // For example, with rows A (title x) and B (title y), title y yields B and title z
            // yields A.
            if (title != null && title.equals(record.title)) {
                return Futures.immediateFuture(Optional.of(record));
            }
            if (first == null) {
                first = record;
            }
        }
        return Futures.immediateFuture(Optional.ofNullable(first));
    }
}

package unnamed;

import java.util.Objects;

// What the share sheet asks for: the share targets to list in so many columns, for photos only or
// for videos too, and whether the app's own share target is offered.
public final class SharingAppsRequest implements SubscribableSource {
    public final BackupStatusSource source;
    public final int columnCount;
    public final boolean includesVideo;
    public final boolean shareFlag;

    public SharingAppsRequest(BackupStatusSource source, int columnCount, boolean includesVideo, boolean shareFlag) {
        this.source = source;
        this.columnCount = columnCount;
        this.includesVideo = includesVideo;
        this.shareFlag = shareFlag;
    }

    // The apps to offer, as many as the sheet has columns for: the share targets are rescanned into
    // the share-app list (the source's first value, its executor the second), then the top ones are
    // picked (most shared first; the most shared one is always in).
    @Override
    public ListenableFuture load() {
        SortFoldersModel store = (SortFoldersModel) source.first;
        java.util.concurrent.Executor executor = (java.util.concurrent.Executor) source.second;
        TopAppsState state = new TopAppsState(columnCount, true, true);
        ListenableFuture rows = Futures.transformAsync(store.refresh(), new AsyncFunction() {
            @Override
            public ListenableFuture apply(Object done) {
                return store.fetchFolders();
            }
        }, executor);
        return Futures.transform(rows, (java.util.function.Function<Object, Object>) done -> {
            java.util.List<DialogState> targets = new java.util.ArrayList<>();
            for (Object app : ((ShareAppList) new TopAppsCallable(state, rows).call()).apps) {
                PendingRecord record = (PendingRecord) app;
                targets.add(new DialogState(new android.content.ComponentName(record.packageName, record.className), record.label));
            }
            return targets;
        }, executor);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SharingAppsRequest)) {
            return false;
        }
        SharingAppsRequest other = (SharingAppsRequest) o;
        return source == other.source && columnCount == other.columnCount && includesVideo == other.includesVideo
                && shareFlag == other.shareFlag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(source), columnCount, includesVideo, shareFlag);
    }

    @Override
    public String toString() {
        return "SharingAppsRequest{columns=" + columnCount + ", video=" + includesVideo + ", share=" + shareFlag + "}";
    }
}

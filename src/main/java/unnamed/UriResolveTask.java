package unnamed;

import j$.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * One Callable over three operands, chosen by kind. Written: 0 (the log of a move to the trash), 1 (a
 * work processor's start step), 2 (the log of a restore from the trash), 4 (a notification's engaged
 * event), 5 (the top-album suggestion: the first future tells whether it applies, the second holds
 * the album name) and 12 (a callable scheduled through TaskClassTrackingExecutor, run in place of
 * the one it wraps). The other kinds that callers build (3, 6) are not written yet.
 */
public final class UriResolveTask implements Callable {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public UriResolveTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public UriResolveTask(Object first, Object second, Object third, int kind, byte[] marker) {
        this(first, second, third, kind);
    }

    public UriResolveTask(Object first, Object second, Object third, int kind, short[] marker) {
        this(first, second, third, kind);
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 1: {
                // The processor's start step: the work spec of the id, with its tags added to the list.
                androidx.work.impl.WorkDatabase database = ((WorkProcessor) first).e;
                String workSpecId = (String) third;
                ((java.util.List) second).addAll(database.getTags(workSpecId));
                return database.getWorkSpec(workSpecId);
            }
            case 0: {
                // first the TrashRepository, second the move to the trash (done), third the ids
                // asked for: the app's media store operation ends, what moved is logged, and the
                // media data has changed (a viewer showing it loads it again).
                TrashRepository repository = (TrashRepository) first;
                repository.progressTracker.finish();
                java.util.List moved = (java.util.List) Futures.getDone((Future) second);
                Logger.log("Trasher: moved %s of %s items to the trash.", moved.size(), ((MediaIdList) third).ids.size());
                repository.contextHolder.notifyDataChanged(Futures.immediateFuture(null), "MEDIA_DATA_SERVICE_KEY");
                return null;
            }
            case 2:
                // first the TrashRestorer, second the restore (done), third the items asked for:
                // the restore's outcome counts are logged.
                ((TrashRestorer) first).logRestoreSummary((ListenableFuture) second, (java.util.List) third);
                return null;
            case 5: {
                // Both futures are done: the caller combines them before running this.
                boolean applicable = (Boolean) Futures.getDone((Future) second);
                Optional topAlbum = (Optional) Futures.getDone((Future) third);
                return applicable ? topAlbum : Optional.empty();
            }
            case 4: {
                // The notification's engaged event, once its channel and id were read from the
                // intent (both present), as the notification events' logger records it.
                Optional channel = (Optional) Futures.getDone((Future) second);
                Optional id = (Optional) Futures.getDone((Future) third);
                if (channel.isPresent() && id.isPresent()) {
                    DataService service = (DataService) ((AppComponents) first).dataService;
                    ((AppComponents) service.delegate).logDefault(67);
                    service.record((String) channel.get(), (Integer) id.get(), 3);
                }
                return null;
            }
            case 12:
                // first is the tracker and second the recorder that saw the submission.
                return ((Callable) third).call();
            default:
                throw new UnsupportedOperationException("UriResolveTask kind " + kind + " is not written");
        }
    }
}

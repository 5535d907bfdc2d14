/*
 * Async step that copies one media record's flags onto another and saves the result.
 * getDependencies resolves four providers, for the source record, target record, repository and
 * executor, and computeResult reads them back by position 0 to 3. The two orders must match. When
 * both records are present, the target is rebuilt with the source's starred, favorite, hidden,
 * pinned, locked, archived, trashed and state values and passed to repository.updateRecord. Its
 * result is then mapped on the provided executor.
 */
package unnamed;

import j$.util.Optional;

import java.util.List;

public final class MediaItemCopyProducer extends AsyncTransform
{
    private final Provider sourceRecordProvider;
    private final Provider targetRecordProvider;
    private final Provider repositoryProvider;
    private final Provider executorProvider;
    
    public MediaItemCopyProducer(final ExecutorScope scope, final ExecutorScope onExecutorScope, final Provider sourceRecordProvider, final Provider targetRecordProvider, final Provider repositoryProvider, final Provider executorProvider) {
        super(onExecutorScope, new TransformKey(MediaItemCopyProducer.class), scope);
        this.sourceRecordProvider = ProviderUtils.wrap(sourceRecordProvider);
        this.targetRecordProvider = ProviderUtils.wrap(targetRecordProvider);
        this.repositoryProvider = ProviderUtils.wrap(repositoryProvider);
        this.executorProvider = ProviderUtils.wrap(executorProvider);
    }
    
    @Override
    public final ListenableFuture computeResult(final Object o) {
        final List list = (List)o;
        final Optional optional = (Optional)list.get(0);
        final Optional optional2 = (Optional)list.get(1);
        final Repository repository = (Repository)list.get(2);
        final Executor2 listExecutor = (Executor2)list.get(3);
        // If either record is absent, nothing is written and the result is built from false.
        if (optional2.isEmpty() || optional.isEmpty()) {
            return Futures.G(false);
        }
        final MediaRecord mediaRecord = (MediaRecord)optional.get();
        final MediaRecord mediaRecord2 = (MediaRecord)optional2.get();
        // Copies the source record's flags onto the target record.
        final SyncRecordBuilder syncRecordBuilder = new SyncRecordBuilder(mediaRecord2);
        syncRecordBuilder.setStarred(mediaRecord.starred);
        syncRecordBuilder.setFavorite(mediaRecord.favorite);
        syncRecordBuilder.setHidden(mediaRecord.hidden);
        syncRecordBuilder.setPinned(mediaRecord.pinned);
        syncRecordBuilder.setLocked(mediaRecord.locked);
        syncRecordBuilder.setArchived(mediaRecord.archived);
        syncRecordBuilder.setTrashed(mediaRecord.trashed);
        syncRecordBuilder.setState(mediaRecord.state);
        // The folder marker is only ever added: a non-folder source leaves the target's own folder
        // setting as copied.
        if (mediaRecord.isFolder()) {
            syncRecordBuilder.setFolder();
        }
        return Checks.transformResult(repository.updateRecord(syncRecordBuilder.build()), new ResultMapper2(18), listExecutor);
    }
    
    @Override
    protected final ListenableFuture getDependencies() {
        final Provider executorProvider = this.executorProvider;
        final Provider repositoryProvider = this.repositoryProvider;
        final Provider targetRecordProvider = this.targetRecordProvider;
        final Provider sourceRecordProvider = this.sourceRecordProvider;
        return Futures.D(sourceRecordProvider.get(), targetRecordProvider.get(), repositoryProvider.get(), executorProvider.get());
    }
}

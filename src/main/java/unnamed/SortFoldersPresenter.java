/*
 * Presents folder sort state through two constructors that fill the same fields with different
 * types. The first inflates the sort layout into a SortFoldersView and stores a default sort
 * option from ImmersiveAudioState.create as sortOrderState, the shape SortItemClickListener reads.
 * The second holds a SortFoldersModel, an executor service and a CachedLoader. reloadSortedFolders
 * and getSortedFolders cast the fields to those types, so they fit objects built by the second
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.apps.photosgo.devicefolders.SortFoldersView;

import java.util.concurrent.Executor;

/** Presenter for sort folders. */
public final class SortFoldersPresenter {

    public final Object sortView;
    public final Object executor;
    public final Object dataSource;
    public final Object folderList;
    public final Object sortAdapter;
    public Object sortOrderState;

    public SortFoldersPresenter(
            SortFoldersView sortView,
            EventCoordinator executor,
            HostContext dataSource,
            RegionDecoderPool folderView,
            ResourceHub sortAdapter) {
        this.sortView = sortView;
        this.executor = executor;
        this.dataSource = dataSource;
        this.folderList = folderView;
        this.sortAdapter = sortAdapter;

        LayoutInflater.from(dataSource).inflate(2131558618, sortView);
        // The default folder order, with the vertical margin flag set, stays the current option
        // until another order is chosen.
        this.sortOrderState =
                ImmersiveAudioState.create(
                        SortOrder.DEFAULT_FOLDER_SORT_ORDER, (Context) dataSource, /* addSortMethodVerticalMargin= */ true);
    }

    /**
     * Re-loads sorted folders.
     *
     * @param countFirst If true, runs a count query before loading the folders; otherwise loads
     *     the folders from the model directly.
     */
    public final ListenableFuture reloadSortedFolders(boolean countFirst) {
        Object dataSource = this.dataSource;
        ListenableFuture sortedFoldersFuture;

        // With countFirst, a COUNT(*) query runs first. Its result passes through
        // DelegatingAsyncTask 18 on the completing thread, then DelegatingAsyncTask 19 on the
        // model's background executor produces the folders; otherwise the model loads them
        // directly.
        if (countFirst) {
            SqlHelper query = new SqlHelper((int[]) null);
            query.appendSql("SELECT COUNT(*) FROM at");
            SqlHelper sqlQuery = query.toQuery();

            ObjectPool flattener = new ObjectPool(14);
            SortFoldersModel model = (SortFoldersModel) dataSource;

            ListenableFuture countFuture = ((RegionDecoderPool) model.store).queryOne(sqlQuery, flattener);

            ListenableFuture traceFuture =
                    Checks.transformAsync(
                            countFuture,
                            new DelegatingAsyncTask(
                                    dataSource, 18),
                                    DirectExecutor.INSTANCE);
            sortedFoldersFuture = Checks.transformAsync(traceFuture,
                            new DelegatingAsyncTask(
                                    dataSource, 19),
                                    (Executor) model.backgroundExecutor);
        } else {
            sortedFoldersFuture = ((SortFoldersModel) dataSource).loadFolders();
        }

        Object sortView = this.sortView;
        DispatchFunction2 delegatingFunction =
                new DispatchFunction2(
                        sortView,
                        15);
        // Both paths end in the same step: DispatchFunction2 with code 15 over sortView, run on
        // the folderList executor.
        return Checks.transform(
                sortedFoldersFuture,
                delegatingFunction,
                (Executor) folderList);
    }

    public final ListenableFuture getSortedFolders() {
        return ((CachedLoader) sortOrderState).load();
    }

    public SortFoldersPresenter(SortFoldersModel model, ListeningScheduledExecutorService folderView, BackupStatusSource view, ContextHolder sortAdapter, ComponentProvider2 executor) {
        this.dataSource = model;
        this.folderList = folderView;
        this.sortView = view;
        this.sortAdapter = sortAdapter;
        // getSortedFolders calls load on this CachedLoader, which runs FolderLoadTask on
        // folderView.
        this.sortOrderState = new CachedLoader(new FolderLoadTask(this, 1), folderView);
        this.executor = executor;
    }
}

package unnamed;

// Loads the sorted folders of a sort presenter: kind 1 checks the share table's count first,
// any other kind reads the folders straight away (see SortFoldersPresenter.reloadSortedFolders).
public final class FolderLoadTask implements AsyncCallable {
    private final SortFoldersPresenter presenter;
    private final int kind;

    public FolderLoadTask(SortFoldersPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        return presenter.reloadSortedFolders(kind == 1);
    }
}

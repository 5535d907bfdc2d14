package unnamed;

/**
 * Defines an interface for classes to provide {@link SortFoldersPresenter} instances.
 */
public interface SortFoldersProvider {

    /**
     * Returns an {@link SortFoldersPresenter} instance.
     */
    SortFoldersPresenter getSortPresenter();
}

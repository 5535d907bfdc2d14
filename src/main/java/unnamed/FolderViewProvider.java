package unnamed;

/**
 * Defines an interface for classes to provide {@link EditorHelper} instances.
 */
public interface FolderViewProvider {

    /**
     * Returns an {@link EditorHelper} instance.
     */
    EditorHelper getFolderView();
}

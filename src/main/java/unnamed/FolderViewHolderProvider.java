/*
 * A provider interface that returns a FolderViewHolder.
 */
package unnamed;

public interface FolderViewHolderProvider {
    FolderViewHolder getFolderViewHolder();
}

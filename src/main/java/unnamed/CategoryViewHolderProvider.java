/*
 * Supplies a CategoryViewHolder through one accessor, getViewHolder2.
 */
package unnamed;

public interface CategoryViewHolderProvider {
    CategoryViewHolder getViewHolder2();
}

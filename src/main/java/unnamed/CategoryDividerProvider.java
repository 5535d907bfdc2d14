/*
 * Declares the single factory method that creates a CategoryDividerPresenter.
 */
package unnamed;

public interface CategoryDividerProvider {
    CategoryDividerPresenter createDivider();
}

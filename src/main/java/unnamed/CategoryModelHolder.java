/*
 * Gives access to the placeholder presenter for the category model.
 */
package unnamed;

public interface CategoryModelHolder {
    CategoryListPlaceholderPresenter getCategoryModel();
}

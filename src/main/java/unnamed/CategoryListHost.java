/*
 * Gives access to a host's category list controller.
 */
package unnamed;

public interface CategoryListHost {
    CategoryListController getCategoryList();
}

/*
 * Gives callers a CategoryPhotoGridFragmentPresenter through a single getPresenter method.
 */
package unnamed;

public interface CategoryPresenterProvider {
    CategoryPhotoGridFragmentPresenter getPresenter();
}

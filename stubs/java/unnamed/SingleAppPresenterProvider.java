// Stand-in for a Hilt entry point of the view component: builds the single-app presenter.
package unnamed;

public interface SingleAppPresenterProvider {
    Object createSingleAppPresenter();
}

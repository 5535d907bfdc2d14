package unnamed;

/**
 * Gives the OneUpVideoPresenter to callers that hold only this interface.
 */
public interface PresenterProvider {
    OneUpVideoPresenter getPresenter();
}

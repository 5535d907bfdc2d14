package unnamed;

/**
 * Gives the OneUpVideoPeer (the newer video page's peer) to callers that hold only this interface.
 */
public interface PresenterProvider {
    OneUpVideoPeer getPresenter();
}

package unnamed;

// PeerFragmentPresenter.
public final class PeerFragmentPresenter {
}

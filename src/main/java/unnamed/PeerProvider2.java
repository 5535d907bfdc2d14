/*
 * Exposes the MediaActionsPresenter held by the implementing component.
 */
package unnamed;

public interface PeerProvider2 {
    MediaActionsPresenter getPresenter();
}

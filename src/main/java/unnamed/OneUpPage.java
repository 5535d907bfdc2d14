package unnamed;

import android.os.Bundle;

import j$.util.Optional;

// One page of the one-up pager (a photo or video item, or the unlock page) and the presenter bound to it.
public abstract class OneUpPage {
    // the presenter showing this page while it is bound to a page view
    public Optional attachedPeer = Optional.empty();
    // the bound presenter when it says whether the pager may move (a zoomed photo holds it)
    protected Optional setting = Optional.empty();
    // the bound presenter when it takes display mode and audio (a video page)
    protected Optional pageState = Optional.empty();
    // the bound presenter when it pauses, resumes and keeps view state (a PageRenderer)
    public Optional renderer = Optional.empty();
    // view state restored before a renderer was bound; given to the next one
    public Bundle pendingState;

    public void attachPeer(Object peer) {
        attachedPeer = Optional.ofNullable(peer);
        setting = peer instanceof EnabledState ? Optional.of(peer) : Optional.empty();
        if (peer instanceof PageState) {
            pageState = Optional.of(peer);
            applyTo((PageState) peer);
        } else {
            pageState = Optional.empty();
        }
        renderer = peer instanceof PageRenderer ? Optional.of(peer) : Optional.empty();
        if (renderer.isPresent() && pendingState != null) {
            ((PageRenderer) peer).restoreState(pendingState);
            pendingState = null;
        }
    }

    // Whether the pager may swipe away from this page.
    public boolean isEnabled() {
        return true;
    }

    // Pushes the page's settings to a newly bound presenter.
    public void applyTo(PageState state) {
    }

    // Pages without sound ignore this.
    public void setAudioEnabled(boolean enabled) {
        if (pageState.isPresent()) {
            ((PageState) pageState.get()).setAudio(enabled);
        }
    }

    public void setDisplayMode(int mode) {
        if (pageState.isPresent()) {
            ((PageState) pageState.get()).setDisplayMode(mode);
        }
    }

    // Whether two pages show the same thing, so a refreshed list can keep the bound view.
    public abstract boolean isEquivalent(OneUpPage other);

    public final boolean matches(OneUpPage other) {
        return other != null && isEquivalent(other);
    }
}

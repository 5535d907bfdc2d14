/*
 * Keeps the dependencies for a one-up button that lives in a ViewStub, along with the last bound
 * URI and content description. hideButton sets the button to GONE and does nothing while the
 * button is still unset.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;

final class OneUpButtonController {
    public final ImageSource2 mediaLoader;
    public final MediaLoader sessionState;
    public final ViewStub stub;
    /**
     * Stays null until assigned; hideButton checks for null first.
     */
    public ImageButton button;
    public final RegionDecoderPool uriResolver;
    public final HostContext presenterHelper;
    public String contentDescription;
    // The item URI the button was last bound to.
    public String boundUri;

    public OneUpButtonController(ImageSource2 mediaLoader, MediaLoader sessionState, HostContext presenterHelper, RegionDecoderPool uriResolver, ViewStub stub) {
        this.mediaLoader = mediaLoader;
        this.sessionState = sessionState;
        this.stub = stub;
        this.uriResolver = uriResolver;
        this.presenterHelper = presenterHelper;
    }

    final void hideButton() {
        if (this.button != null) {
            this.button.setVisibility(View.GONE);
        }
    }
}

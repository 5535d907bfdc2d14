package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// One page of the one-up pager; its peer state holds the photo, video and unlock children.
public final class OneUpPageView extends FrameLayout {
    private OneUpPeerState peerState;
    private ComponentDelegate componentManager;

    public OneUpPageView(Context context) {
        super(context);
    }

    public OneUpPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Made by the view's component on first use; inflates the page layout into this view.
    public final OneUpPeerState getPeerState() {
        if (peerState == null) {
            if (componentManager == null) {
                componentManager = new ComponentDelegate(this);
            }
            peerState = ((HasViewPeer) componentManager.generatedComponent()).getViewPeer();
        }
        return peerState;
    }
}

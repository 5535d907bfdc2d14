package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A view whose work is done by its peer, made by the view's component on first use.
public abstract class PeerFrameLayout<P> extends FrameLayout {
    private P peer;
    private ComponentDelegate componentManager;

    protected PeerFrameLayout(Context context) {
        super(context);
    }

    protected PeerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Asks the view's component for the peer.
    protected abstract P makePeer(Object component);

    public final P peer() {
        if (peer == null) {
            peer = makePeer(generatedComponent());
        }
        return peer;
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentDelegate getComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }
}

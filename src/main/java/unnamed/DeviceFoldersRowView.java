package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// One row of the device folders grid; its peer holds the four cell kinds and shows one of them.
public final class DeviceFoldersRowView extends FrameLayout implements ComponentHost {
    private DeviceFoldersRowViews peer;
    private ComponentDelegate componentManager;

    public DeviceFoldersRowView(Context context) {
        super(context);
    }

    public DeviceFoldersRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The view's peer, made by the view's component on first use.
    public final DeviceFoldersRowViews peer() {
        if (peer == null) {
            peer = ((DeviceFoldersRowViewsProvider) generatedComponent()).getRowViews();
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

/*
 * A FrameLayout that injects itself once through a generated component. Every constructor calls
 * injectOnce unless the view is being drawn in a layout editor preview. The component comes from a
 * ComponentDelegate that is created lazily on the first request and reused after that.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.oneup.video2.OneUpVideoView2;

public class OneUpVideoView3 extends FrameLayout implements ComponentHost {
    private ComponentDelegate componentManager;
    /**
     * Guards injectOnce so that repeated calls run initialization only once.
     */
    private boolean injected;

    OneUpVideoView3(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            injectOnce();
        }
    }

    public OneUpVideoView3(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            injectOnce();
        }
    }

    public OneUpVideoView3(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            injectOnce();
        }
    }

    public OneUpVideoView3(Context context) {
        super(context);
        if (!isInEditMode()) {
            injectOnce();
        }
    }

    @Override // unnamed.ComponentHost
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override // unnamed.ComponentHost
    public final ComponentDelegate getComponentManager() {
        // Created on first use and then reused, so every call returns the same delegate.
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }

    protected final void injectOnce() {
        if (!injected) {
            injected = true;
            // getGeneratedComponent must return an object that implements VideoViewInitializer, or
            // this cast throws ClassCastException.
            VideoViewInitializer initializer = (VideoViewInitializer) getGeneratedComponent();
            // This instance must be a OneUpVideoView2, or the cast throws ClassCastException.
            OneUpVideoView2 view = (OneUpVideoView2) this;
            initializer.initialize2();
        }
    }
}

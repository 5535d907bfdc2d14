/*
 * FrameLayout base that injects itself as it is constructed, except in edit mode. inject fetches
 * the component through a lazily created ComponentDelegate, casts it to TrimChangeListener and
 * calls onVideoTrimChanged. The injected flag limits this to one call per view, and every
 * constructor ends with the same guarded step.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;

public class TrimViewBase extends FrameLayout implements ComponentHost {
    private ComponentDelegate componentManager;
    private boolean injected;

    public TrimViewBase(Context context) {
        super(context);
        // Skipped in edit mode, where the layout editor preview has no component to supply.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentDelegate componentManager() {
        // Built on first request and then reused for the view's lifetime.
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement TrimChangeListener, or this cast throws
            // ClassCastException.
            TrimChangeListener entryPoint = (TrimChangeListener) generatedComponent();
            VideoTrimView view = (VideoTrimView) this;
            entryPoint.onVideoTrimChanged();
        }
    }

    public TrimViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public TrimViewBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * The four-argument FrameLayout constructor needs API level 21 or higher.
     */
    TrimViewBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }
}

/*
 * LinearLayout base that injects itself when constructed, except in edit mode. inject takes the
 * component from a ComponentDelegate built on first use, casts it to ThumbnailEntryPoint and calls
 * injectThumbnail. A boolean flag prevents a second call. All four constructors end with the same
 * guarded step.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoThumbnailView;

public class ThumbnailViewBase extends LinearLayout implements ComponentHost {
    private ComponentDelegate componentManager;
    private boolean injected;

    public ThumbnailViewBase(Context context) {
        super(context);
        // The layout editor preview reports edit mode and has no component, so inject is not
        // called.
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
        // The delegate is created lazily and kept, so every call shares one component source.
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement ThumbnailEntryPoint, or ClassCastException is thrown.
            ThumbnailEntryPoint entryPoint = (ThumbnailEntryPoint) generatedComponent();
            VideoThumbnailView view = (VideoThumbnailView) this;
            entryPoint.injectThumbnail();
        }
    }

    public ThumbnailViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public ThumbnailViewBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * The four-argument View constructor needs API level 21 or higher.
     */
    ThumbnailViewBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }
}

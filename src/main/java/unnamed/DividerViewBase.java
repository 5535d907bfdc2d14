/*
 * View base that injects itself through its component as it is built. Outside edit mode each
 * constructor calls inject, which gets the component from a lazily created ComponentDelegate and
 * calls injectDivider on it. The injected flag keeps this to a single call per view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.photosgo.editor.presets.PresetDividerView;

public class DividerViewBase extends View implements ComponentHost {
    private ComponentDelegate componentManager;
    private boolean injected;

    public DividerViewBase(Context context) {
        super(context);
        // isInEditMode is true in the layout editor preview, where no component is available, so
        // injection is skipped there.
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
        // The delegate is created on first use and reused for the view's lifetime.
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement DividerEntryPoint, or this cast throws
            // ClassCastException.
            DividerEntryPoint entryPoint = (DividerEntryPoint) generatedComponent();
            PresetDividerView view = (PresetDividerView) this;
            entryPoint.injectDivider();
        }
    }

    public DividerViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public DividerViewBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    DividerViewBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }
}

/*
 * ConstraintLayout base that injects itself through its component. Outside edit mode every
 * constructor calls inject, which lazily creates a ComponentDelegate, fetches the component and
 * calls injectPresetItem on it, guarded so that it runs only once.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.google.android.apps.photosgo.editor.presets.PresetItemView;

public class ItemViewBase extends ConstraintLayout implements ComponentHost {
    private ComponentDelegate componentManager;
    private boolean injected;

    public ItemViewBase(Context context) {
        super(context);
        // Skipped in the layout editor preview, which reports edit mode.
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
        // The delegate is built on first request and then reused.
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // The component has to implement PresetItemEntryPoint, or a ClassCastException is
            // thrown here.
            PresetItemEntryPoint entryPoint = (PresetItemEntryPoint) generatedComponent();
            PresetItemView view = (PresetItemView) this;
            entryPoint.injectPresetItem();
        }
    }

    public ItemViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public ItemViewBase(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            inject();
        }
    }
}

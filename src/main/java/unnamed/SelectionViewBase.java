/*
 * RecyclerView base that injects itself during construction unless in edit mode. inject casts the
 * component, obtained from a lazily created ComponentDelegate, to SelectionEntryPoint and calls
 * injectSelection. The injected flag keeps it from running twice.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.apps.photosgo.editor.presets.PresetSelectionView;

public class SelectionViewBase extends RecyclerView implements ComponentHost {
    private ComponentDelegate componentManager;
    private boolean injected;

    public SelectionViewBase(Context context) {
        super(context);
        // Layout editor previews run in edit mode, so no injection happens there.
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
        // Created once on first access and reused.
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // A component that does not implement SelectionEntryPoint makes this cast throw
            // ClassCastException.
            SelectionEntryPoint entryPoint = (SelectionEntryPoint) generatedComponent();
            PresetSelectionView view = (PresetSelectionView) this;
            entryPoint.injectSelection();
        }
    }

    public SelectionViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public SelectionViewBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }
}

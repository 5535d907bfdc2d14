/*
 * ConstraintLayout that injects itself in every constructor unless isInEditMode is true, creating
 * its ComponentDelegate lazily on first use. inject casts the generated component to
 * ChooserInjector and calls inject4 once per instance. Because inject casts this to
 * SingleVolumeChooserView, any other subclass constructed outside edit mode throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.google.android.apps.photosgo.foldermanagement.creation.SingleVolumeChooserView;

public class InjectableConstraintLayout extends ConstraintLayout implements ComponentHost {
    private ComponentDelegate componentManager;
    private boolean injected;

    public InjectableConstraintLayout(Context context) {
        super(context);
        // Skipping injection in edit mode means layout previews never request a component.
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    public InjectableConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    public InjectableConstraintLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ComponentDelegate componentManager() {
        // Created without a lock because the only caller shown is inject, which the constructors
        // run on the constructing thread.
        if (this.componentManager == null) {
            this.componentManager = new ComponentDelegate(this);
        }
        return this.componentManager;
    }

    protected final void inject(){
        // Guards against a second injection if inject is called again after construction.
        if (!injected) {
            injected = true;
            ChooserInjector injector =
                    (ChooserInjector) generatedComponent();
            SingleVolumeChooserView singleVolumeChooserView =
                    (SingleVolumeChooserView) this;
            injector.inject4();
        }
    }
}

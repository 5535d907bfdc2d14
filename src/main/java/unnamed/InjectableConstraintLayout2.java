/*
 * ConstraintLayout base that, outside edit mode, injects itself once from each constructor through
 * a lazily built ComponentDelegate.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.google.android.apps.photosgo.onboarding.OnboardingView;

public class InjectableConstraintLayout2 extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ComponentDelegate componentManagerField;
    private boolean injectedFlag;

    public InjectableConstraintLayout2(Context context) {
        super(context);
        // isInEditMode is true in layout editor previews, where injection is skipped.
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    public InjectableConstraintLayout2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    public InjectableConstraintLayout2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    @Override
    public final Object A() {
        return b().A();
    }

    @Override
    public final ComponentDelegate b() {
        // Has no locking, so concurrent first calls could each create a delegate.
        if (componentManagerField == null) {
            componentManagerField = new ComponentDelegate(this);
        }
        return componentManagerField;
    }

    protected final void injectIfNeeded() {
        if (!injectedFlag) {
            // The flag is set before inject, so a reentrant call cannot inject twice. The cast
            // below throws ClassCastException before inject runs when this is not an
            // OnboardingView.
            injectedFlag = true;
            Injectable injectable = (Injectable) A();
            OnboardingView view = (OnboardingView) this;
            injectable.inject();
        }
    }
}

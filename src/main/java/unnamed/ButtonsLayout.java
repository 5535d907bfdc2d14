/*
 * A ConstraintLayout that runs injection once when it is built outside the layout editor. It
 * fetches its component through a ComponentDelegate created on first use, casts the component to
 * Refreshable4 and calls refresh3. All three constructors follow the same pattern, and the
 * injected flag stops later inject calls from repeating the work.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.google.android.apps.photosgo.devicefolders.ButtonsView;

public class ButtonsLayout extends ConstraintLayout implements ComponentHost {
    private boolean injected;
    private ComponentDelegate componentManager;

    public ButtonsLayout(Context context) {
        super(context);
        // isInEditMode is true in the IDE layout preview, so no component is requested there.
        if (!isInEditMode()) {
            inject();
        }
    }

    public ButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public ButtonsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * Runs injection once.
     */
    protected final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement Refreshable4; any other type fails this cast with
            // ClassCastException.
            Refreshable4 injector = (Refreshable4) getComponent();
            ButtonsView view = (ButtonsView) this;
            injector.refresh3();
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ComponentDelegate getComponentManager() {
        // Created on first use and then reused for the view's lifetime.
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }
}

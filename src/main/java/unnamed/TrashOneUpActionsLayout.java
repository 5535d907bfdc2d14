/*
 * Constraint layout that injects itself through its component as it is constructed, skipping
 * injection when isInEditMode() is true, as in layout editors. All three constructors end the same
 * way, and the injected flag keeps inject() from running twice; the component delegate is created
 * on the first b() call and reused after that.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.google.android.apps.photosgo.delete.trash.oneup.TrashOneUpActionsView;

public class TrashOneUpActionsLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ComponentDelegate componentManager;
    private boolean injected;

    public TrashOneUpActionsLayout(Context context) {
        super(context);
        if (!isInEditMode()) {
            this.inject();
        }

    }

    @Override
    public final Object A() {
        return this.b().A();
    }

    @Override
    public final ComponentDelegate b() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentDelegate(this);
        }

        return this.componentManager;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Requires the object from A() to be a TrashOneUpActionsViewInjector and this object
            // to be a TrashOneUpActionsView; otherwise these casts throw ClassCastException.
            TrashOneUpActionsViewInjector injector = (TrashOneUpActionsViewInjector) this.A();
            TrashOneUpActionsView view = (TrashOneUpActionsView) this;
            injector.injectTrashOneUpActionsView();
        }
    }

    public TrashOneUpActionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            this.inject();
        }

    }

    public TrashOneUpActionsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            this.inject();
        }

    }
}

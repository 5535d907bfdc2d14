/*
 * Text view base that, outside the layout editor, injects itself once while it is being
 * constructed. It lazily creates a ComponentDelegate for this view, casts the delegate's component
 * to EmptyBinComponent and calls injectEmptyBinView on it. The cast of this to EmptyBinView means
 * only that subclass can be built through these constructors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.photosgo.delete.trash.empty.EmptyBinView;

public class InjectableEmptyBinView extends AppCompatTextView implements ComponentHost {
    /**
     * Created on first use by getComponentDelegate, so getComponent may be called before any other
     * setup.
     */
    private ComponentDelegate componentManager;
    private boolean injected;

    @Override
    public final Object getComponent() {
        return this.getComponentDelegate().getComponent();
    }

    @Override
    public final ComponentDelegate getComponentDelegate() {
        var componentDelegate = this.componentManager;
        if (componentDelegate == null) {
            this.componentManager = new ComponentDelegate(this);
        }
        return this.componentManager;
    }

    protected final void inject() {
        // The flag is set before the component is fetched, so a second call does nothing even if
        // the first one threw.
        if (!injected) {
            injected = true;
            EmptyBinComponent component = (EmptyBinComponent) this.getComponent();
            // Fails fast when this view is not an EmptyBinView.
            EmptyBinView view = (EmptyBinView) this;
            component.injectEmptyBinView();
        }
    }

    public InjectableEmptyBinView(Context context) {
        super(context);
        // Skipped in the layout editor, where no component is available.
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    public InjectableEmptyBinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    public InjectableEmptyBinView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        if (!this.isInEditMode()) {
            this.inject();
        }
    }
}

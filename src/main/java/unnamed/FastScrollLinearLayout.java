/*
 * LinearLayout base that fetches its component, once per instance, through a lazily built
 * ComponentDelegate and calls onInitialized on it. Every constructor runs ensureInjected unless
 * the view is in edit mode, and the initialized flag keeps the call to a single run. The component
 * must implement LayoutInitListener and the instance must be a ScrubberView, or the casts throw.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.photosgo.fastscroll.ScrubberView;

public class FastScrollLinearLayout extends LinearLayout implements ComponentHost {
    private boolean initialized;
    private ComponentDelegate delegate;

    public FastScrollLinearLayout(Context context) {
        super(context);
        // Design tools run views in edit mode, and there the component lookup is skipped.
        if (!this.isInEditMode()) {
            this.ensureInjected();
        }
    }

    @Override
    public final Object getComponent() {
        return this.getDelegate().getComponent();
    }

    @Override
    public final ComponentDelegate getDelegate() {
        // Created on first use, so the constructors and getComponent share one delegate.
        if (this.delegate == null) {
            this.delegate = new ComponentDelegate(this);
        }
        return this.delegate;
    }

    protected final void ensureInjected() {
        if (!this.initialized) {
            // Set before the callback, so a reentrant call returns at once instead of running it
            // again.
            this.initialized = true;
            LayoutInitListener listener = (LayoutInitListener) this.getComponent();
            ScrubberView view = (ScrubberView) this;
            listener.onInitialized();
        }
    }

    public FastScrollLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.ensureInjected();
        }
    }

    public FastScrollLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!this.isInEditMode()) {
            this.ensureInjected();
        }
    }

    FastScrollLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!this.isInEditMode()) {
            this.ensureInjected();
        }
    }
}

/*
 * FrameLayout base that fetches its component, once per instance, through a lazily built
 * ComponentDelegate and calls onFastScrollReady on it. Every constructor runs ensureInjected
 * unless the view is in edit mode, and the initialized flag keeps the call to a single run. The
 * component must implement FastScrollReadyListener and the instance must be a FastScrollView, or
 * the casts throw.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.fastscroll.FastScrollView;

public class FastScrollFrameLayout extends FrameLayout implements ComponentHost {
    private boolean initialized;
    private ComponentDelegate delegate;

    public FastScrollFrameLayout(Context context) {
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
            FastScrollReadyListener listener = (FastScrollReadyListener) this.getComponent();
            FastScrollView view = (FastScrollView) this;
            listener.onFastScrollReady();
        }
    }

    public FastScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.ensureInjected();
        }
    }

    public FastScrollFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!this.isInEditMode()) {
            this.ensureInjected();
        }
    }

    FastScrollFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!this.isInEditMode()) {
            this.ensureInjected();
        }
    }
}

/*
 * Base LinearLayout for CategoryListPlaceholderView that connects the view to its component during
 * construction. Outside edit mode, each constructor calls injectOnce. injectOnce takes the
 * component from a lazily created ComponentDelegate, casts it to Refreshable2 and calls
 * onRefresh3, at most once per instance.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.photosgo.category.CategoryListPlaceholderView;

public class CategoryListPlaceholderBase extends LinearLayout implements ComponentHost {
    private boolean injected;
    /**
     * Null until componentManager first runs; then the same delegate is returned every time.
     */
    private ComponentDelegate componentManagerField;

    public CategoryListPlaceholderBase(Context context) {
        super(context);
        if (!isInEditMode()) {
            injectOnce();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ComponentDelegate componentManager() {
        if (this.componentManagerField == null) {
            this.componentManagerField = new ComponentDelegate(this);
        }
        return this.componentManagerField;
    }

    /**
     * Guarded by injected so repeat calls are no-ops. Casting this to CategoryListPlaceholderView
     * throws for any other subclass.
     */
    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            Refreshable2 refreshable2_1 = (Refreshable2) this.generatedComponent();
            CategoryListPlaceholderView disableInteractions = (CategoryListPlaceholderView) this;
            refreshable2_1.onRefresh3();
        }
    }

    public CategoryListPlaceholderBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) { injectOnce(); }
    }

    public CategoryListPlaceholderBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) injectOnce();
    }

    CategoryListPlaceholderBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!this.isInEditMode()) this.injectOnce();
    }
}

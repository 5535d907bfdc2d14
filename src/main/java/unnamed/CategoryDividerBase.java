/*
 * Base FrameLayout for CategoryDividerView that connects the view to its component as it is built.
 * Every constructor calls injectOnce unless the view is in edit mode. injectOnce gets the
 * component through a ComponentDelegate created on first use, casts it to Refreshable and calls
 * refresh6, once per instance.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.category.CategoryDividerView;

public class CategoryDividerBase extends FrameLayout implements ComponentHost {
    private boolean injected;
    /**
     * Created on the first call to componentManager and reused after that.
     */
    private ComponentDelegate componentManagerField;

    public CategoryDividerBase(Context context) {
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
     * The injected flag makes later calls do nothing. Casting this to CategoryDividerView throws
     * ClassCastException for any other subclass.
     */
    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable_1 = (Refreshable) this.generatedComponent();
            CategoryDividerView showDivider = (CategoryDividerView) this;
            refreshable_1.refresh6();
        }
    }

    public CategoryDividerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) { injectOnce(); }
    }

    public CategoryDividerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) injectOnce();
    }

    CategoryDividerBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!this.isInEditMode()) this.injectOnce();
    }
}

/*
 * Base FrameLayout for CategoryListView that connects the view to its component as it is built.
 * Each constructor runs injectOnce outside edit mode. injectOnce gets the component from a
 * ComponentDelegate created on first use, casts it to TabListener and calls onTabSelected a single
 * time.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.category.CategoryListView;

public class CategoryListBase extends FrameLayout implements ComponentHost {
    private boolean injected;
    private ComponentDelegate componentManagerField;

    public CategoryListBase(Context context) {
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
     * The injected flag means the body runs only once per instance. Casting this to
     * CategoryListView means any other subclass fails with ClassCastException.
     */
    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            TabListener tabListener_1 = (TabListener) this.generatedComponent();
            CategoryListView transfer = (CategoryListView) this;
            tabListener_1.onTabSelected();
        }
    }

    public CategoryListBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) { injectOnce(); }
    }

    public CategoryListBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) injectOnce();
    }

    /**
     * Package-private. Like the public constructors, it skips injection in edit mode.
     */
    CategoryListBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!this.isInEditMode()) this.injectOnce();
    }
}

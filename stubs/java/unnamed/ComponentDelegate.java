// Stand-in for Hilt's view component manager: builds the view's component once from its fragment's or activity's.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class ComponentDelegate extends ComponentManager {
    // A parent component that gives each view its own component implements this.
    public interface ViewComponentFactory {
        Object createViewComponent(View view);
    }

    private final View view;

    public ComponentDelegate(View view) {
        this.view = view;
    }

    // Made once by ComponentManager.generatedComponent (also getComponent, getGeneratedComponent, A).
    @Override
    protected Object createComponent() {
        Object parent = parentComponent(view.getContext());
        return parent instanceof ViewComponentFactory
                ? ((ViewComponentFactory) parent).createViewComponent(view) : parent;
    }

    public final Object get() {
        return generatedComponent();
    }

    // The component of the fragment the view was inflated for, else of the activity.
    private Object parentComponent(Context context) {
        Context c = context;
        while (true) {
            if (c instanceof ContextWrapperFactory) {
                Object fragment = ((ContextWrapperFactory) c).getFragment();
                if (fragment instanceof ComponentHost) {
                    return ((ComponentHost) fragment).generatedComponent();
                }
            }
            if (c instanceof ComponentHost) {
                return ((ComponentHost) c).generatedComponent();
            }
            if (!(c instanceof ContextWrapper) || ((ContextWrapper) c).getBaseContext() == null) {
                break;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (context.getApplicationContext() instanceof ComponentHost) {
            return ((ComponentHost) context.getApplicationContext()).generatedComponent();
        }
        throw new IllegalStateException("No component holder found for " + view.getClass().getName()
                + "; its context is " + context.getClass().getName());
    }
}

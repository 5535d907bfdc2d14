/*
 * Fragment base that lazily creates one component manager and hands out a wrapped context instead
 * of the raw one. Both onAttach overloads run the same steps in order: build the context wrapper,
 * make the manager ensure its component, then inject once. componentManager uses double-checked
 * locking on componentLock, and subclasses must override createComponentManager. getContext builds
 * the wrapper on demand and returns null while the fragment has no context and the flag is unset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class ComponentFragment extends Fragment implements ComponentHost {
    /**
     * Volatile, so a manager published by one thread is fully visible to threads that read it
     * without the lock.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper baseContext;
    private boolean contextInitialized = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public ComponentFragment() {
    }

    private final void ensureContextWrapper() {
        // The wrapper is built only once. Later calls keep the first wrapper even if the
        // fragment's context has changed, which is why onAttach(Activity) compares the new
        // activity with it.
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new ContextWrapperFactory(context, this);
            this.contextInitialized = Futures.Y(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory viewModelFactory() {
        return ViewModelFactories.wrap(this, super.viewModelFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when no wrapper exists, or when the wrapper
        // already wraps this same activity.
        CheckHelpers.bf(
                this.baseContext == null || ContextUtils.unwrap(this.baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper must exist before the component is requested, and injection needs the
        // component.
        ensureContextWrapper();
        componentManager().ensureComponent();
        injectOnce();
    }

    protected final void injectOnce() {
        // The flag is set before the component is fetched. A repeated attach therefore does
        // nothing, and a failure in generatedComponent still leaves the flag set.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            VideoTrimFragment fragment = (VideoTrimFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().ensureComponent();
        injectOnce();
    }

    @Override
    public final ComponentManager componentManager() {
        // The second null check inside the lock stops two threads from both calling
        // createComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Throws a NullPointerException unless overridden.
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public Context getContext() {
        // Returning null here avoids wrapping a null context before the fragment is attached.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }
}

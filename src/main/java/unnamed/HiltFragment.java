/*
 * Base fragment that lazily builds a component manager and a wrapped context, then runs injection
 * once when attached. Both onAttach overloads do the same steps in order: wrap the context,
 * prepare the component manager, then inject. getContext hands out the wrapper instead of the raw
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class HiltFragment extends Fragment implements ComponentHost {
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextInitialized = false;
    private boolean injectionDone = false;

    public HiltFragment() {
    }

    /**
     * Builds the wrapper only on first use; later calls keep the first wrapper even if the base
     * context changes.
     */
    private final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ContextWrapperFactory(context, this);
            this.contextInitialized = Futures.Y(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Subclasses must override this; the base version throws.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on componentLock with a volatile field ensures that only one
        // manager is created even if threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The flag makes repeat attaches skip injection. The cast requires the instance to be an
     * EditorFragment.
     */
    protected final void injectOnce() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            generatedComponent();
            EditorFragment editorFragment = (EditorFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().prepare();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the stored flag is false;
        // otherwise it builds the wrapper if needed.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity that the existing wrapper wraps;
        // otherwise the check fails with the retained-fragment message.
        CheckHelpers.bf(contextWrapper == null || ContextUtils.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().prepare();
        injectOnce();
    }
}

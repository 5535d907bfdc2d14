/*
 * Gives a fragment a Context wrapper and a ComponentManager, each built lazily, then runs a
 * one-time injection step when the fragment attaches. Both onAttach overloads follow the same
 * order: build the wrapper, prepare the component manager, then inject. The injectionDone flag
 * stops repeated attaches from injecting twice. getContext hands out the wrapper in place of the
 * base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class HiltBaseFragment extends Fragment implements ComponentHost {
    private ContextWrapper contextWrapper;
    
    /**
     * Set from the base context when the wrapper is first built. getContext uses it to decide
     * whether to return the wrapper when the base context is null.
     */
    private boolean useDefaultContext = false;
    
    public HiltBaseFragment() {}

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
      Context base = super.getContext();
      contextWrapper = new ContextWrapperFactory(base, this);
      useDefaultContext = MiscUtils.isValidContext(super.getContext());
    }
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet, and on a re-attach to the same
    // activity. A different activity fails the checkArgument below.
    boolean condition = wrapper == null || ContextUtils.getBaseContext(wrapper) == activity;
        
        String message = "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.";
    CommonUtil.checkArgument(condition, message);
    ensureContextWrapper();
    getComponentManager().prepare();
    injectOnce();
    }
    
    protected final void injectOnce() {
        if (!injectionDone) {
      injectionDone = true;
      Object entryPoint = getGeneratedComponent();
      TrashBinFragment fragment = (TrashBinFragment) this;
    }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    ensureContextWrapper();
    getComponentManager().prepare();
    injectOnce();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes a manager built under componentLock
        // visible to other threads, and the second check keeps two threads from each creating one.
        if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and none was valid when the wrapper was
        // built. Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !useDefaultContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
    }
    
    private volatile ComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injectionDone = false;
}

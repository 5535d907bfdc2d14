/*
 * Base fragment that lazily builds a component manager, wraps the fragment's context once, and
 * runs injection on the first attach. Both onAttach overloads follow the same order: wrap the
 * context, initialise the component manager, then inject. getContext() hands out the wrapper
 * instead of the raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Base for a Hilt fragment that sets up its component when it is attached. */
abstract class InjectedFragmentBase extends Fragment implements ComponentHost {

  /**
   * volatile together with componentLock gives double-checked creation, so at most one manager is
   * built even if several threads ask at once.
   */
  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so a second onAttach does not inject again.
   */
  private boolean injected = false;

  public InjectedFragmentBase() {}

  protected ComponentManager createComponentManager() {
    throw null;
  }

  protected final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      generatedComponent();
      // Fails fast if this base is not extended by the concrete fragment.
      Fragment fragment = (Fragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Returns the host's {@link ComponentManager}. */
  @Override
  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A fragment re-attached to a different activity would keep a wrapper built on the old one;
    // this check rejects that case.
    Preconditions.checkState(
        contextWrapper == null || ContextUtils.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
    getComponentManager().initialize();
    injectIfNeeded();
  }

  private boolean contextFixEnabled = false;

  private ContextWrapper contextWrapper;

  private void initializeContext() {
    // Built only once; later calls keep the first wrapper and the context-fix flag read along with
    // it.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ContextWrapperFactory(context, this);
      contextFixEnabled = StaticHelpers.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    getComponentManager().initialize();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // When detached, the raw context is null and this returns null, unless the context fix was
    // enabled when wrapping, in which case the earlier wrapper is still returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory together with this fragment through
    // ViewModelFactories.
    return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
  }
}

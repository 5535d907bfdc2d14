/*
 * Both attach callbacks, U with an activity and d with a context, run the same three steps in
 * order: build the context wrapper once, attach the lazily created component manager, and inject
 * once. v and dV hand out the wrapper in place of the raw context. The base createComponentManager
 * throws, so the manager comes from a subclass override such as ProgressDialogFragment's.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

// Base fragment that wraps its context and prepares its component when attached.
class PeerFragmentBase extends HostFragmentBase implements ComponentHost {
  /**
   * volatile so that the double-checked lazy creation in getComponentManager publishes a fully
   * built manager to other threads.
   */
  private volatile ComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;
  private boolean disableGetContext = false;
  private boolean injected = false;

  public PeerFragmentBase() {}

  @Override
  public final Object component() {
    return getComponentManager().component();
  }

  @Override
  public void U(Activity activity) {
    super.U(activity);
    // Reattaching is allowed only to the same activity the existing wrapper was built around.
    CheckHelpers.bf(
        contextWrapper == null || ContextUtils.activityOf(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    getComponentManager().attach();
    inject();
  }

  // Creates the context wrapper the first time it is needed.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.v();
      contextWrapper = new ContextWrapperFactory(context, this);
      disableGetContext = Futures.Y(super.v());
    }
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  @Override
  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected final void inject() {
    // The flag makes repeated attach callbacks inject only once.
    if (!injected) {
      injected = true;
      component();
      ProgressDialogFragment fragment = (ProgressDialogFragment) this;
    }
  }

  @Override
  public void d(Context context) {
    super.d(context);
    ensureContextWrapper();
    getComponentManager().attach();
    inject();
  }

  @Override
  public final ViewModelFactory J() {
    return ViewModelFactories.wrapFactory(
        this, super.J());
  }

  @Override
  public LayoutInflater dV(Bundle savedInstanceState) {
    LayoutInflater result = super.dV(savedInstanceState);
    // The inflater is cloned around a new wrapper of itself on every call, not around the cached
    // contextWrapper.
    return result.cloneInContext(new ContextWrapperFactory(result, this));
  }

  // Returns null while there is no base context, unless the context fix is disabled.
  @Override
  public Context v() {
    if (super.v() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

}

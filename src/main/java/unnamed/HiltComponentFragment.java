/*
 * Fragment base that wraps its context and layout inflater in component-aware wrappers and injects
 * its component when attached. The component manager is created lazily through the overridable
 * createComponentManager. Both onAttach variants create the context wrapper, inject through the
 * manager, then run the one-time setup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltComponentFragment extends HostFragmentBase implements ComponentHost {

  private ContextWrapper contextWrapper;
  private boolean hasParentContext = false;

  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public HiltComponentFragment() {}

  @Override
  public final Object getGeneratedComponent() {
    return getComponentManager().getGeneratedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is missing and no usable parent context was
    // recorded; otherwise the wrapper is created once and returned.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new ContextWrapperFactory(layoutInflater, this));
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = new ContextWrapperFactory(super.getContext(), this);
      // Records whether the parent context can still serve after the base context is gone.
      hasParentContext = ContextChecks.isParentContextUsable(super.getContext());
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelFactory() {
    return ViewModelFactories.wrap(this, super.getDefaultViewModelFactory());
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  @Override
  public final ComponentManager getComponentManager() {
    // Double-checked locking on the volatile field ensures createComponentManager runs at most
    // once.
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
    // Make sure the ContextWrapper using activity isn't stale
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a second attach to a different activity, since the cached wrapper is built on the
    // first one.
    StateChecks.checkState(
            contextWrapper == null
                    || ContextUtils.findActivity(contextWrapper)
                    == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    ensureContext();
    getComponentManager().inject();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    getComponentManager().inject();
    injectOnce();
  }

  protected final void injectOnce() {
    // The flag limits this setup to the first attach, even though both onAttach variants call it.
    if (!injected) {
      injected = true;
      getGeneratedComponent();
      // Fails fast if this fragment is not an InfoDialogFragment.
      InfoDialogFragment infoDialogFragment = (InfoDialogFragment) this;
    }
  }
}

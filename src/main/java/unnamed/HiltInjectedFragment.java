/*
 * Fragment base that injects itself once through a lazily created component manager when attached,
 * and serves its context through a ContextWrapperFactory. Each onAttach overload prepares the
 * wrapped context first, then attaches the component manager, then injects. The Activity overload
 * also rejects a later attach to a different activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class HiltInjectedFragment extends Fragment implements ComponentHost {

	private ContextWrapper contextWrapper;

	private boolean injected = false;

	private boolean disableContextWrap = false;

	private final Object componentLock = new Object();

	/**
	 * Volatile so that the double-checked creation in componentManager() publishes a fully built
	 * manager to other threads.
	 */
	private volatile ComponentManager componentManager;

	public HiltInjectedFragment() {
		super();
	}

	private void initializeComponentContext() {
		if (this.contextWrapper == null) {
			Context originalContext = super.getContext();
			// Created only once; later attaches reuse this wrapper and the flag read from the
			// first context.
			this.contextWrapper = new ContextWrapperFactory(originalContext, this);
			this.disableContextWrap = ContextChecker.isContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory() {
		ViewModelFactory baseInflater = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.wrap(this, baseInflater);
    }

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper cw = this.contextWrapper;
		// A wrapper from an earlier attach must unwrap to this same activity; otherwise checkState
		// throws with the given message.
		StateChecks.checkState(cw == null || ContextUtils.unwrapActivity(cw) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.componentManager().attach();
        this.injectIfNecessary();
	}

	@Override
	public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

	protected final void injectIfNecessary() {
        if (!this.injected) {
            // Set before the component is requested, so a reentrant call does not inject again.
            this.injected = true;
			this.generatedComponent();
            CollageFragment fragment = (CollageFragment) this;
        }
    }

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		this.componentManager().attach();
        this.injectIfNecessary();
	}

	protected ComponentManager createComponentManager() {
		// Subclasses must override this; the base version throws a NullPointerException, so
		// componentManager() fails without an override.
		throw null;
	}

	@Override
	public Context getContext() {
		// Returns null while detached unless the wrap fix is disabled; otherwise it returns the
		// wrapper, creating it if needed.
		if (super.getContext() == null && !this.disableContextWrap) {
			return null;
		}
		this.initializeComponentContext();
		return this.contextWrapper;
	}
}

/*
 * Fragment base that wraps its context for Hilt and builds its ComponentManager lazily.
 * U(Activity) and d(Context) each call the superclass, make the wrapper, initialize the manager
 * and inject. The injected flag turns any later inject into a no-op. v() returns the wrapper,
 * creating it on demand.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class HiltFragmentBase3 extends Fragment implements ViewPlaybackListener {
    private ContextWrapper baseContext;
    /**
     * volatile so a read outside the lock in componentManager() sees a fully created manager.
     */
    private volatile ComponentManager componentManagerField;
    private boolean componentManagerGenerated = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltFragmentBase3() {}

    /**
     * The body runs once: after the wrapper exists later calls change nothing, so
     * componentManagerGenerated reflects super.v() at first creation.
     */
    private final void initComponent() {
        if (this.baseContext == null) {
            this.baseContext = new ContextWrapperFactory(super.v(), this);
            this.componentManagerGenerated = HiltContexts.isHiltContext(super.v());
        }
    }

    @Override
    public final Object getGeneratedComponent() {
        return componentManager().getGeneratedComponent();
    }

    @Override
    public final ViewModelFactory J() {
        return ViewModelFactories.withHiltDefaults(this, super.J());
    }

    @Override
    public void U(Activity activity) {
        super.U(activity);
        // The condition holds on first attach, with no wrapper yet, or when the wrapper unwraps to
        // this same activity.
        CheckHelpers.bf(this.baseContext == null || ContextUtils.unwrap(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        componentManager().initialize();
        injectIfNeeded();
    }

    @Override
    public void d(Context context) {
        super.d(context);
        initComponent();
        componentManager().initialize();
        injectIfNeeded();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner one
        // keeps two threads from both calling createComponentManager.
        if (this.componentManagerField == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    protected final void injectIfNeeded() {
        // The flag is set before getGeneratedComponent, so a nested call during it returns at
        // once.
        if (!this.injected) {
            this.injected = true;
            getGeneratedComponent();
            EditFragment editFragment = (EditFragment) this;
        }
    }

    @Override
    public Context v() {
        // Null only when super.v() is null and no Hilt context was seen; otherwise the wrapper is
        // returned, even if super.v() is null now.
        if (super.v() == null && !this.componentManagerGenerated) {
            return null;
        }
        initComponent();
        return this.baseContext;
    }
}

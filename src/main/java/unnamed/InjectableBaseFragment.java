/*
 * Fragment base that lazily creates its component manager and returns a wrapped Context. Each
 * onAttach overload builds the ContextWrapper first, then calls c() on the component manager, then
 * inject(). The injected flag means inject's body runs once per instance however often attach
 * happens. getContext returns null before attach and otherwise builds the wrapper on demand, so
 * callers always get the wrapper rather than the raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class InjectableBaseFragment extends Fragment implements ComponentHost {

    private ContextWrapper contextWrapper;
    private boolean contextReady = false;
    /**
     * Volatile so that the unlocked first null check in componentManager sees a fully published
     * instance.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean injected = false;

    public InjectableBaseFragment() {
        this.componentLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids taking the lock after creation, and
        // the re-check inside componentLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The wrapper is built once. contextReady keeps Futures.Y's result for the context at that
     * moment and is not recomputed on later calls.
     */
    private final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ContextWrapperFactory(super.getContext(), this);
            this.contextReady = Futures.Y(super.getContext());
            return;
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelFactory() {
        return ViewModelFactories.t(this, super.getDefaultViewModelFactory());
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and contextReady is false, so null is returned
        // and no wrapper is created.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.componentManager().c();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must use the same activity that the existing wrapper unwraps to. A first
        // attach, with a null wrapper, always passes.
        CheckHelpers.bf(contextWrapper == null || ContextUtils.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.componentManager().c();
        this.inject();
    }

    protected final void inject(){
        // The flag keeps repeated onAttach calls from running injection twice.
        if (!injected) {
            injected = true;
            generatedComponent();
            FolderPickerFragment fragment = (FolderPickerFragment) this;
        }
    }
}

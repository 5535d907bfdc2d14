/*
 * Supplies a fragment's view-scoped lifecycle registry, saved-state registry and view-model store,
 * plus the factory and creation extras used to build view models. The registry and saved-state
 * controller are created lazily by ensureInitialized on first access through an accessor, which
 * also runs the supplied callback once. Both the factory and the extras look up the Application by
 * unwrapping the fragment's context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

public final class FragmentViewLifecycleOwner implements LifecycleOwner, SavedStateRegistryOwner, ViewModelStoreOwner {
    private final Fragment fragment;
    private final ViewModelStore viewModelStore;
    private final Runnable afterInitialize;
    private ViewModelFactory defaultFactory;
    /**
     * Both stay null until ensureInitialized runs, and are then set together.
     */
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateRegistryController savedStateController = null;

    public FragmentViewLifecycleOwner(Fragment fragment, ViewModelStore viewModelStore, Runnable afterInitialize) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.afterInitialize = afterInitialize;
    }

    @Override
    public final LifecycleRegistry I() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final ViewModelFactory J() {
        Fragment fragment = this.fragment;
        ViewModelFactory factory = fragment.J();
        // A factory from the fragment other than fragment.aa is used directly and cached; only
        // otherwise is a saved-state factory built here.
        if (!factory.equals(fragment.aa)) {
            this.defaultFactory = factory;
            return factory;
        }
        if (this.defaultFactory == null) {
            Context applicationContext = fragment.w().getApplicationContext();
            Application application;
            // Unwraps ContextWrapper base contexts until an Application is found; reaching a
            // context that is not a wrapper ends the loop with null. For example, a wrapper around
            // a wrapper around the Application needs two unwraps.
            while (true) {
                if (!(applicationContext instanceof ContextWrapper)) {
                    application = null;
                    break;
                } else if (!(applicationContext instanceof Application)) {
                    applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                } else {
                    application = (Application) applicationContext;
                    break;
                }
            }
            // Built only once; later calls return this cached instance.
            this.defaultFactory = new SavedStateViewModelFactory(application, fragment, fragment.l);
        }
        return this.defaultFactory;
    }

    @Override
    public final ViewModelStore K() {
        ensureInitialized();
        return this.viewModelStore;
    }

    @Override
    public final CreationExtras L() {
        Fragment fragment = this.fragment;
        Context applicationContext = fragment.w().getApplicationContext();
        Application application = null;
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        MutableCreationExtras extras = new MutableCreationExtras();
        // The Application entry is added only when the walk found one, and the arguments entry
        // only when they are non-null.
        if (application != null) {
            extras.b(AndroidViewModelFactory.b, application);
        }
        extras.b(SavedStateHandleSupport.ownerKey, fragment);
        extras.b(SavedStateHandleSupport.b, this);
        Bundle arguments = fragment.l;
        if (arguments != null) {
            extras.b(SavedStateHandleSupport.c, arguments);
        }
        return extras;
    }

    /**
     * Uses the field directly, so calling this before any accessor has run ensureInitialized
     * throws a NullPointerException.
     */
    public final void addLifecycleObserver(LifecycleObserver observer) {
        this.lifecycleRegistry.b(observer);
    }

    @Override
    public final SavedStateRegistry aA() {
        ensureInitialized();
        return this.savedStateController.a;
    }

    /**
     * The null check makes repeat calls do nothing, so afterInitialize runs only on the first
     * call, after the controller exists and e() has been called on it.
     */
    final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            SavedStateRegistryController controller = SavedStateRegistryControllerFactory.k(this);
            this.savedStateController = controller;
            controller.e();
            this.afterInitialize.run();
        }
    }
}

/*
 * Gives the photo grid fragment a wrapped context and a lazily built component manager. Attaching
 * builds the context wrapper first and then prepares the manager, and getContext hands out the
 * wrapper instead of the platform context. Events arriving through handleEvent go to the
 * subclass's getHandler. The final *Base methods call straight into the platform Fragment's
 * lifecycle methods, so a subclass that overrides those methods can still run the platform step
 * where it chooses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the photo grid fragment: wraps its context for injection, keeps its component manager,
 * routes events to the fragment's handlers, and gives the fragment the platform part of each
 * lifecycle step (the *Base methods) around which it runs its peer.
 */
abstract class PhotoGridFragmentBase extends Fragment implements ComponentHost, EventRegistry {
    /**
     * Built on the first attach or getContext call that needs it, around the platform context of
     * that moment.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set once, when the wrapper is made. If true, getContext keeps returning the wrapper even
     * while the platform context is null.
     */
    private boolean useDefaultContext;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully constructed
     * manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    // The fragment's arguments once set; they may be set only once.
    protected Bundle arguments;

    public abstract ComponentHolder4 getHandler(UiEvent event);

    @Override
    public ComponentHolder4 handleEvent(UiEvent event) {
        return getHandler(event);
    }

    /**
     * Runs its body at most once; a later attach keeps the first wrapper.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ContextWrapperFactory(super.getContext(), this);
            useDefaultContext = MiscUtils.isValidContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper exists before prepare runs, so anything prepare reads through getContext
        // gets the wrapper.
        ensureContextWrapper();
        getComponentManager().prepare();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        getComponentManager().prepare();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: the first caller builds the manager under componentLock, and
        // later callers return it without taking the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this factory; the default passes this fragment and true.
     */
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    // The context the fragment's views and peer see.
    public abstract Context getWrappedContext();

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Also kept in a field so subclasses can read the bundle directly after the platform
        // stores it.
        arguments = bundle;
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override
    public Context getContext() {
        // With no platform context, as before attach, null is returned unless the wrapper was
        // marked usable when it was created.
        if (super.getContext() == null && !useDefaultContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Each *Base method runs only the platform Fragment step, so a subclass can call it from
     * inside its own override of that step.
     */
    protected final View createViewBase(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected final void viewCreatedBase(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected final LayoutInflater getLayoutInflaterBase() {
        return super.onGetLayoutInflater(null);
    }

    protected final void pauseBase() {
        super.onPause();
    }

    protected final void resumeBase() {
        super.onResume();
    }

    protected final void destroyBase() {
        super.onDestroy();
    }

    protected final void saveStateBase(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected final void destroyViewBase() {
        super.onDestroyView();
    }
}

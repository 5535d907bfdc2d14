/*
 * Preference fragment that hosts a BackupSettingsModel peer and wraps most lifecycle steps in a
 * trace. The peer is fetched once in onAttach(Context) and read through getPeer, which throws
 * before that or after g marks the fragment destroyed. onCreateView builds the preference list and
 * divider styling. onViewCreated binds the peer, restores saved preference state and creates the
 * logging targets the listeners read. aC loads the preference screen and subscribes the peer to
 * backup status data, and event handlers live in eventBus until f clears them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.Locale;

public final class SettingsFragment extends HiltSettingsFragment implements BindableView, PeerAware, TraceAware, ParentTraceProvider, EventRegistry {
    /**
     * Set in g after the superclass step; once true, getPeer throws and onAttach(Context) refuses
     * to attach again.
     */
    private boolean destroyed;
    /**
     * Filled once in onAttach(Context) from the component found for this fragment, and read only
     * through getPeer.
     */
    private BackupSettingsModel peer;
    private final LifecycleRegistry tracing;
    /**
     * Opens the trace scopes around the lifecycle methods and holds the trace that
     * ensureComponentContext returns and the parentTrace that setAccountState sets.
     */
    private final ComponentManager3 traceManager;
    /**
     * Maps event classes to handlers for registerEventHandler and getEventHandler; f clears it.
     */
    private final ResourceHub eventBus;
    /**
     * Created by the first getFragmentContext call and reused after that.
     */
    private Context wrappedContext;

    @Deprecated
    public SettingsFragment() {
        super();
        this.tracing = new LifecycleRegistry(this);
        this.traceManager = new ComponentManager3(this);
        this.eventBus = new ResourceHub((byte[]) null, (int[]) null);
        DeprecationHelper.check();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each ensureEntered is matched by one TraceHelper.endTrace: after the try on success, or
        // in the catch before the rethrow.
        this.traceManager.ensureEntered();
        View view;
        try {
            this.aj.prepareRestore(savedInstanceState);
            // Reads four styled attributes: index 0 is the layout resource, 1 the divider
            // drawable, 2 the divider height with -1 meaning unset, and 3 whether a divider
            // follows the last item.
            TypedArray a = this.w().obtainStyledAttributes(null, PreferenceFragmentCompatStyleable.h, R.attr.preferenceFragmentStyle, 0);
            // The current ag stays as the default when the theme gives no layout.
            this.ag = a.getResourceId(0, this.ag);
            Drawable divider = a.getDrawable(1);
            int height = a.getDimensionPixelSize(2, -1);
            boolean allowDividerAfterLastItem = a.getBoolean(3, true);
            // Recycled only after all four values are read, since the TypedArray must not be used
            // after this.
            a.recycle();
            // Cloned into the context from w() so inflated views pick up that context's theme.
            LayoutInflater themedInflater = inflater.cloneInContext(this.w());
            view = themedInflater.inflate(this.ag, container, false);
            View listContainer = view.findViewById(android.R.id.list_container);
            // instanceof also rejects a missing view, since findViewById returns null in that
            // case.
            if (!(listContainer instanceof ViewGroup)) {
                throw new IllegalStateException("Content has view with id attribute 'android.R.id.list_container' that is not a ViewGroup class");
            }

            ViewGroup listGroup = (ViewGroup) listContainer;
            RecyclerView recyclerView;
            // Automotive layouts may already contain the list; otherwise inflate a new one.
            if (!this.w().getPackageManager().hasSystemFeature("android.hardware.type.automotive")
                    || (recyclerView = (RecyclerView) listGroup.findViewById(2131362392)) == null) {
                // Reached when the device lacks the automotive feature, or has it but the
                // container holds no such RecyclerView; in the first case the || skips the lookup.
                recyclerView = (RecyclerView) themedInflater.inflate(2131558590, listGroup, false);
                this.w();
                recyclerView.setLayoutManager(new LinearLayoutManager());
                recyclerView.setAccessibilityDelegateCompat(new PreferenceRecyclerViewAccessibilityDelegate(recyclerView));
            }

            if (recyclerView == null) {
                throw new RuntimeException("Could not create RecyclerView");
            }

            this.c = recyclerView;
            PreferenceDividerDecoration dividerDecoration = this.a;
            recyclerView.addItemDecoration(dividerDecoration);
            // The divider height starts as the drawable's intrinsic height, or 0 with no drawable;
            // a themed height other than -1 replaces it below.
            if (divider != null) {
                dividerDecoration.b = divider.getIntrinsicHeight();
            } else {
                dividerDecoration.b = 0;
            }

            dividerDecoration.a = divider;
            PreferenceFragmentBase preferenceFragment = dividerDecoration.d;
            // Decorations are invalidated after each divider change so the list redraws with the
            // new values.
            preferenceFragment.c.invalidateItemDecorations();
            if (height != -1) {
                dividerDecoration.b = height;
                preferenceFragment.c.invalidateItemDecorations();
            }

            dividerDecoration.c = allowDividerAfterLastItem;
            // Added only when it has no parent, since a RecyclerView found on the automotive path
            // is already inside listGroup.
            if (this.c.getParent() == null) {
                listGroup.addView(this.c);
            }

            this.ah.post(this.ai);
            if (view == null) {
                PeerViewBinder.bind(this, this.getPeer());
            }
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                // A failure from endTrace is attached as suppressed, so the original error is the
                // one rethrown.
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
        return view;
    }

    @Override
    public final LifecycleRegistry I() {
        return this.tracing;
    }

    @Override
    public final void S(Bundle savedInstanceState) {
        // Same trace pattern as onCreateView: enter, run the superclass step, and end the trace
        // whether it returns or throws.
        this.traceManager.ensureEntered();
        try {
            super.S(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses a closable scope instead of ensureEntered and endTrace; close runs once on either
        // path, and a close failure is added as suppressed.
        TraceScope scope = this.traceManager.openResultScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.traceManager.ensureEntered();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void W() {
        // The scope closes even if super.W throws.
        TraceScope scope = this.traceManager.openScope();
        try {
            super.W();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void X() {
        this.traceManager.ensureEntered();
        try {
            super.X();
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void Z() {
        TraceScope scope = this.traceManager.openScope();
        try {
            super.Z();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void aC() {
        // Throws if called before onAttach(Context) has set the peer, or after g.
        BackupSettingsModel settingsPeer = this.getPeer();
        PreferenceFragmentBase settingsHost = settingsPeer.settingsHost;
        PreferenceManager preferenceManager = settingsHost.b;
        // The screen comes from the peer's preference manager and goes to the host with dD before
        // T runs on it.
        PreferenceScreen screen = preferenceManager.e(preferenceManager.a);
        settingsHost.dD(screen);
        screen.T();
        ResourceRouter resourceRouter = settingsPeer.resourceRouter;
        BackupStatusSource backupStatusSource = settingsPeer.backupStatusSource;
        // The backup status source is wrapped in a supplier and a task keyed
        // "settings_data_service", then subscribed with DONT_CARE and the peer's componentHolder
        // as callback.
        DeferredFutureSupplier supplier = new DeferredFutureSupplier(backupStatusSource, 5);
        FlagStoreTask task = new FlagStoreTask(supplier, "settings_data_service");
        ComponentHolder3 callback = settingsPeer.componentHolder;
        resourceRouter.subscribe(task, SyncPolicy.DONT_CARE, callback);
    }

    @Override
    public final FragmentComponent ensureComponentContext() {
        // onAttach(Context) tests trace for null before taking one from a parent, so this can
        // return null until one is set.
        return (FragmentComponent) this.traceManager.trace;
    }

    @Override
    public final Locale getLocale() {
        return ComponentLookup.resolveLocale(this);
    }

    @Override
    public final void setAccount(FragmentComponent componentContext, boolean clearState) {
        this.traceManager.setParent(componentContext, clearState);
    }

    @Override
    public final void setAccountState(FragmentComponent componentContext) {
        // Sets only parentTrace, unlike setAccount, which goes through setParent with a clearState
        // flag.
        this.traceManager.parentTrace = componentContext;
    }

    @Override
    public final BackupSettingsModel getPeer() {
        BackupSettingsModel peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }

        // Both checks throw IllegalStateException, so callers can use the result without a null
        // check.
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }

        return peer;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.traceManager.ensureEntered();
        try {
            // The view is stored on the checked holder before the peer is bound to it.
            Checks.checkView(this).view = view;
            this.getPeer();
            PeerViewBinder.bind(this, this.getPeer());
            // Restores aj first, then the preference hierarchy from the "android:preferences"
            // bundle that onSaveInstanceState writes; without a bundle or a screen nothing more is
            // restored.
            this.aj.restoreState(savedInstanceState);
            if (savedInstanceState != null) {
                Bundle preferencesState = savedInstanceState.getBundle("android:preferences");
                if (preferencesState != null) {
                    Preference screen = this.m();
                    if (screen != null) {
                        screen.t(preferencesState);
                    }
                }
            }

            if (this.d) {
                this.n();
            }

            this.af = true;
            BackupSettingsModel settingsPeer = this.getPeer();
            // The view's event target is built first, then three child targets under it are stored
            // on the peer; the change and click listeners check these for null before logging
            // against them.
            ViewEventSource eventSource = ((ViewEventFactory) settingsPeer.storageSettings.primary).create(72469);
            eventSource.withSource(EventSource.DEFAULT);
            EventTarget viewTarget = eventSource.build(view);
            settingsPeer.detailPreference = ChildEvents.create(viewTarget, 72471).build();
            settingsPeer.summaryPreference = ChildEvents.create(viewTarget, 78842).build();
            settingsPeer.statusPreference = ChildEvents.create(viewTarget, 78843).build();
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void setArguments(Bundle arguments) {
        Bundle currentArguments = this.l;
        // Passes for a first assignment or for the same bundle again; any different bundle fails
        // the check.
        Checks.checkArgument(currentArguments == null || currentArguments == arguments,
                "Cannot overwrite fragment arguments. See - http://docs.example/dev/fragmentpeers.md#argument");
        super.setArguments(arguments);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope scope = this.traceManager.openOptionsScope();
        boolean handled;
        try {
            // The menu item is not passed on; aj decides with no arguments, and its result is
            // returned after the scope closes.
            handled = this.aj.handleOptionsItemSelected();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
        return handled;
    }

    @Override
    public final void ax(int first, int second) {
        this.traceManager.applySize(first, second);
        TraceHelper.endTrace();
    }

    @Override
    public final void onAttach(Context context) {
        this.traceManager.ensureEntered();
        try {
            // Checked before the superclass attach, so a fragment that has been through g cannot
            // be reused.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);
            // The peer and the lifecycle observer are made only on the first attach, so a later
            // attach keeps the same peer and adds no second observer.
            if (this.peer == null) {
                BackupSettingsModelHolder modelHolder = ComponentLookup.findComponent(this, BackupSettingsModelHolder.class);
                // The section closes on both paths, and a close failure is added as suppressed to
                // the peer-creation error.
                TraceSection section = Checks.beginSection(205, SettingsFragment.class, "CreatePeer");
                try {
                    this.peer = modelHolder.getModel();
                } catch (Throwable e) {
                    try {
                        section.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                section.close();
                this.ad.a(new TracedLifecycleObserver(this.traceManager, this.tracing));
            }

            Fragment parent = this.D;
            // A parent that provides traces hands its context down only when this manager has no
            // trace yet, so one set earlier through setAccount is kept.
            if (parent instanceof ParentTraceProvider) {
                ComponentManager3 manager = this.traceManager;
                if (manager.trace == null) {
                    manager.setParent(((ParentTraceProvider) parent).ensureComponentContext(), true);
                }
            }
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.traceManager.ensureEntered();
        LayoutInflater inflater;
        try {
            // The inflater from aq is cloned twice: first with a ContextWrapperFactory, then with
            // a ContextWrapperImpl built around the first clone.
            LayoutInflater baseInflater = this.aq();
            LayoutInflater wrappedInflater = baseInflater.cloneInContext(new ContextWrapperFactory(baseInflater, this));
            inflater = wrappedInflater.cloneInContext(new ContextWrapperImpl(this, wrappedInflater));
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
        return inflater;
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context, and the cached wrapper otherwise, never the
        // bare base context.
        if (super.getContext() == null) {
            return null;
        }

        return this.getFragmentContext();
    }

    @Deprecated
    @Override
    public final Context getFragmentContext() {
        // The wrapper is built around the base context on the first call and reused for the life
        // of this fragment object.
        if (this.wrappedContext == null) {
            this.wrappedContext = new ContextWrapperImpl(this, super.getContext());
        }

        return this.wrappedContext;
    }

    @Override
    public final void e(Bundle savedInstanceState) {
        this.traceManager.ensureEntered();
        try {
            super.e(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void f() {
        TraceScope scope = this.traceManager.openScope();
        try {
            super.f();
            // Handlers are cleared only when P is null after the superclass step.
            if (this.P == null) {
                this.eventBus.clearHandlers();
            }
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void g() {
        TraceScope scope = this.traceManager.openDestroyScope();
        try {
            super.g();
            // Set only after super.g returns; if it throws, the fragment is not marked destroyed.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        this.traceManager.ensureEntered();
        try {
            // Saves aj's state first, then the screen's state in a nested bundle under
            // "android:preferences", the key onViewCreated reads; with no screen the key is left
            // out.
            this.aj.saveState(outState);
            Preference screen = this.m();
            if (screen != null) {
                Bundle preferencesState = new Bundle();
                screen.u(preferencesState);
                outState.putBundle("android:preferences", preferencesState);
            }
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void i() {
        this.traceManager.ensureEntered();
        try {
            super.i();
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void j() {
        this.traceManager.ensureEntered();
        try {
            super.j();
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void k(Bundle savedInstanceState) {
        this.traceManager.ensureEntered();
        try {
            super.k(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final ComponentHolder4 getEventHandler(UiEvent event) {
        // Looks up the handler registered for the event's class through registerEventHandler.
        return this.eventBus.dispatch(event);
    }

    @Override
    public final void registerEventHandler(Class eventType, ComponentFactory3 handler) {
        this.eventBus.registerHandler(eventType, handler);
    }
}

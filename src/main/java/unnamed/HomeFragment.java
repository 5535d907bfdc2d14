/*
 * Hosts the home screen and wraps each lifecycle callback in a trace that is ended on both the
 * normal and the failing path. onAttach(Context) creates the HomeFragmentPeer once from an entry
 * point, and peer() hands it out until onDestroy sets the destroyed flag. onCreateView inflates
 * the layout and wires both tab buttons to tracked click listeners on the peer. It then binds
 * visual elements, stores five section children on the peer and subscribes the peer's
 * TabStateCallback to navigation state. onResume acts once on two intent extras, and handlers
 * registered through addListener live in componentRegistry until the view is torn down.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photosgo.home.HomeNavigationView;

/**
 * The EventRegistry side is thin: addListener stores a handler per class in componentRegistry and
 * handleEvent passes each UiEvent to that same registry.
 */
public final class HomeFragment extends InjectingFragment implements BindableView, EventRegistry {
    private Context wrappedContext2;
    /**
     * Set only after super.onDestroy returns. Once true, peer() throws and onAttach(Context)
     * refuses to attach this instance again.
     */
    private boolean destroyed;
    /**
     * Null until the first onAttach(Context) and never replaced after that, so every later attach
     * of a live instance reuses the same peer.
     */
    private HomeFragmentPeer peer;
    /**
     * Built with null arrays and filled only through addListener; onDestroyView empties it when
     * the root view is gone.
     */
    private final ResourceHub componentRegistry;
    private final FragmentTraceManager tracer = new FragmentTraceManager(this);

    public HomeFragment() {
        this.componentRegistry = new ResourceHub((byte[]) null, (int[]) null);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Every traced callback in this class has the same shape: start a trace, run the body, end
        // the trace. If the body throws, the trace is ended before the exception is rethrown, and
        // a failure while ending it is attached as a suppressed exception so the original cause is
        // kept.
        this.tracer.startTrace();
        View inflate = null;
        try {
            // The superclass result is ignored; the view returned is the layout inflated below
            // with attachToRoot false, which leaves adding it to the container to the fragment
            // manager.
            super.onCreateView(layoutInflater, viewGroup, bundle);
            final HomeFragmentPeer fragmentPeer = this.peer();
            inflate = layoutInflater.inflate(2131558489, viewGroup, false);
            final HomeNavigationView view = (HomeNavigationView) inflate.findViewById(2131362143);
            // Both tabs follow one pattern: a ClickActionListener on the peer is wrapped in a
            // ClickListener that carries the peer's tabTracker, an event number (116 or 117) and a
            // label, and a ClickHandler built from the navigation view installs it on the tab.
            final EventCoordinator tabTracker = fragmentPeer.tabTracker;
            final ClickActionListener clickActionListener = new ClickActionListener(fragmentPeer, 7);
            final ClickListener clickListener = new ClickListener(tabTracker, 116, "Photo Tab Selected", clickActionListener);
            view.firstTab.setOnClickListener(new ClickHandler(view, clickListener, 8));
            final EventCoordinator tabTracker2 = fragmentPeer.tabTracker;
            final ClickActionListener clickActionListener2 = new ClickActionListener(fragmentPeer, 7);
            final ClickListener clickListener2 = new ClickListener(tabTracker2, 117, "Folder Tab Selected", clickActionListener2);
            view.secondTab.setOnClickListener(new ClickHandler(view, clickListener2, 9));
            // The toolbar helper receives the navigation view as its root before any visual
            // elements are bound.
            fragmentPeer.bindingFactory.attachRootView(view);
            // The accountManager's secondary object is cast to ComponentRegistry, so it must be
            // one or this throws ClassCastException; forId returns a builder for one numeric
            // element id.
            final Object secondary = fragmentPeer.accountManager.secondary;
            final VisualElementBuilder componentFactory = ((ComponentRegistry)secondary).forId(74306);
            componentFactory.withOption(BindOption.DEFAULT);
            // Binding the whole inflated layout yields the root element; the two tab views are
            // bound under their own ids and the five section children below hang from this root.
            final AccountProvider rootElement = componentFactory.bind(inflate);
            final VisualElementBuilder componentFactory2 = ((ComponentRegistry)secondary).forId(74902);
            final View firstTrackedView = view.findViewById(2131362149);
            componentFactory2.bind(firstTrackedView);
            final VisualElementBuilder componentFactory3 = ((ComponentRegistry)secondary).forId(74897);
            final View secondTrackedView = view.findViewById(2131362147);
            componentFactory3.bind(secondTrackedView);
            // The sections are stored on the peer so tab and section handling elsewhere can use
            // them. They are rebuilt on every onCreateView, replacing the elements of an earlier
            // view.
            fragmentPeer.photoSection = ChildElements.childOf(rootElement, 74900).build();
            fragmentPeer.albumSection = ChildElements.childOf(rootElement, 74901).build();
            fragmentPeer.folderSection = ChildElements.childOf(rootElement, 74899).build();
            fragmentPeer.shareSection = ChildElements.childOf(rootElement, 92577).build();
            fragmentPeer.memorySection = ChildElements.childOf(rootElement, 99322).build();
            // From here on, selectionListener, the peer's TabStateCallback, receives results from
            // a NavStateSource built on the navigator and navState.
            fragmentPeer.taskRunner.subscribe(new NavStateSource(fragmentPeer.navigator, fragmentPeer.navState), CacheMode.DONT_CARE, fragmentPeer.selectionListener);
            if (inflate == null) {
                EditorHelper.bindPeer(this, this.peer());
            }
        }
        catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceHelper.endTrace();
        return inflate;
    }

    @Override
    public final void onAttach(final Activity activity) {
        // Only adds tracing; the wrapping and injection happen in
        // InjectingFragment.onAttach(Activity).
        this.tracer.startTrace();
        try {
            super.onAttach(activity);
        }
        catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final HomeFragmentPeer fragmentPeer = this.peer();
        // Only request code 1 is handled; any other code throws IllegalArgumentException whose
        // message includes the code.
        if (requestCode != 1) {
            throw new IllegalArgumentException(ExecutorSupport.formatMessage(requestCode, "Invalid Request Code: "));
        }
        final PermissionFlow permissionHelper = fragmentPeer.permissionHelper;
        // The permission flow gets 3 when PermissionHelper.allGranted holds for the returned
        // arrays and 4 otherwise.
        if (PermissionHelper.allGranted(permissions, grantResults)) {
            permissionHelper.onResult(3);
        }
        else {
            permissionHelper.onResult(4);
        }
    }

    @Override
    public final void onResume() {
        // This callback uses a TraceScope closed on both exits instead of TraceHelper.endTrace.
        final TraceScope scope = this.tracer.openTrace();
        try {
            super.onResume();
            final HomeFragmentPeer fragmentPeer = this.peer();
            final PermissionFlow permissionHelper = fragmentPeer.permissionHelper;
            final HomeFragment fragment = fragmentPeer.fragment;
            // Every resume attaches the permission flow to the fragment again and reapplies
            // toolbar scroll flags from the peer's toolbarEnabled.
            permissionHelper.attach(fragment);
            MediaUtils2.setToolbarScrollFlags(fragmentPeer.toolbarEnabled, fragment, 2131362224);
            final HostActivity activity = fragmentPeer.activity;
            // snack_msg is shown once: a non-empty message becomes a snackbar and is removed from
            // the intent, so later resumes do not show it again. If the fragment has no root view
            // yet, the extra stays for a later resume.
            final String stringExtra = activity.getIntent().getStringExtra("snack_msg");
            final View fragmentView = fragment.rootView;
            if (stringExtra != null && !stringExtra.isEmpty() && fragmentView != null) {
                Snackbars.make(fragmentView.findViewById(2131362152), stringExtra, 0).show();
                activity.getIntent().removeExtra("snack_msg");
            }
            // An intent_source of FROM_TIFFIN makes backStack record preference 2. Removing the
            // extra afterwards keeps later resumes from recording it again.
            final Intent intent = activity.getIntent();
            final String stringExtra2 = intent.getStringExtra("intent_source");
            if (stringExtra2 != null && !stringExtra2.isEmpty() && Checks.textEquals(stringExtra2, "FROM_TIFFIN")) {
                fragmentPeer.backStack.updateUserPreference(2);
                intent.removeExtra("intent_source");
            }
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        this.tracer.startTrace();
        try {
            // The view is stored in this fragment's view holder before the peer is bound, and the
            // superclass runs only after both steps.
            Checks.viewHolder(this).view = view;
            // This call throws early if the peer was never created or the fragment is already
            // destroyed.
            this.peer();
            EditorHelper.bindPeer(this, this.peer());
            super.onViewCreated(view, bundle);
        }
        catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void setArguments(final Bundle bundle) {
        final Bundle currentArguments = this.getArguments();
        boolean valid = true;
        // Setting arguments is allowed while there are none, or again with the same Bundle
        // instance; any other Bundle after the first fails the require check.
        if (currentArguments != null && currentArguments != bundle) {
            valid = false;
        }
        Checks.require(valid, "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    public final void onAttach(final Context context) {
        this.tracer.startTrace();
        try {
            // A destroyed instance cannot be attached again, so the fragment manager must build a
            // new one.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is obtained only on the first attach. The lookup runs inside a CreatePeer
            // span that is closed whether or not getPeer throws.
            if (this.peer == null) {
                final HomePeerProvider homePeerProvider = ViewModelFactories.getEntryPoint(this, HomePeerProvider.class);
                final TraceSpan span = Checks.beginSpan(115, HomeFragment.class, "CreatePeer");
                try {
                    this.peer = homePeerProvider.getPeer();
                }
                catch (Throwable t) {
                    try {
                        span.close();
                    }
                    catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                span.close();
            }
        }
        catch (Throwable t3) {
            try {
                TraceHelper.endTrace();
            }
            catch (Throwable t4) {
                t3.addSuppressed(t4);
            }
            throw t3;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.tracer.startTrace();
        LayoutInflater inflater;
        try {
            // The base inflater is cloned twice: first around a ContextWrapperFactory, then around
            // a ContextWrapperImpl built on that clone. Views inflated through the result get the
            // outer wrapper as their context.
            final LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            final LayoutInflater wrappedInflater = baseInflater.cloneInContext(new ContextWrapperFactory(baseInflater, this));
            inflater = wrappedInflater.cloneInContext(new ContextWrapperImpl(this, wrappedInflater));
        }
        catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceHelper.endTrace();
        return inflater;
    }

    @Override
    @Deprecated
    public final Context getComponentContext() {
        // The wrapper is built once from the superclass context and cached, so later calls return
        // the same object even if that context changes.
        if (this.wrappedContext2 == null) {
            this.wrappedContext2 = new ContextWrapperImpl(this, super.getContext());
        }
        return this.wrappedContext2;
    }

    @Override
    public final void onDestroyView() {
        final TraceScope scope = this.tracer.openTrace();
        try {
            super.onDestroyView();
            // Handlers are dropped only when the root view reference is null after the superclass
            // teardown; otherwise they survive into the next view.
            if (super.rootView == null) {
                this.componentRegistry.clearHandlers();
            }
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        // Uses the destroy-specific trace. If super.onDestroy throws, destroyed stays false.
        final TraceScope scope = this.tracer.openDestroyTrace();
        try {
            super.onDestroy();
            this.destroyed = true;
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final HomeFragmentPeer peer() {
        final HomeFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return peer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // InjectingFragment.getComponentManager calls this at most once per instance, under its
        // lock.
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final ComponentHolder4 handleEvent(final UiEvent componentArgs) {
        return this.componentRegistry.dispatch(componentArgs);
    }

    @Override
    public final void addListener(final Class clazz, final ComponentFactory3 componentFactory3) {
        this.componentRegistry.registerHandler(clazz, componentFactory3);
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context. Otherwise it returns the cached wrapper
        // from getComponentContext, bypassing the wrapper InjectingFragment would return.
        if (super.getContext() == null) {
            return null;
        }
        return this.getComponentContext();
    }
}

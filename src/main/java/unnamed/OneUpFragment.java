/*
 * Hosts the one-up media viewer screen, forwarding lifecycle callbacks to a peer object that holds
 * the arguments, data model, callbacks and action controller. The peer is created once in
 * onAttach(Context). onCreateView builds the PageListController for the pager and feeds it either
 * the media restored from saved state or an initial request derived from OneUpArgs. It then wires
 * a OneUpActionController and a PageStateUpdater into the pager host, and on a fresh start logs
 * the source kind. Calls must follow the fragment lifecycle: peer() throws before attach and after
 * onDetach, and a detached instance cannot be attached again. Most callbacks run inside a trace
 * that is closed even when the body throws, with any close failure added as a suppressed
 * exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photosgo.oneup.OneUpPagerView;

import j$.util.Optional;

import java.util.Objects;
import java.util.Set;

public final class OneUpFragment extends OneUpFragmentBase implements EventRegistry, BindableView {
    // What the hosting activity is told about this screen: whether an outside app opened it.
    public static final class HostState {
        public boolean externalLaunch;
    }

    /**
     * externalLaunch is set in onCreate only for an intent source (sourceCase 2) and is never
     * cleared in this class.
     */
    private final HostState hostState = new HostState();

    public final HostState getHostState() {
        return hostState;
    }

    private Context appContext;
    /**
     * Stays null until onAttach(Context) creates it; peer() returns it afterwards.
     */
    private OneUpFragmentPeer peer;
    /**
     * Holds the handlers added through putComponent and looked up by getComponent; onDestroyView
     * clears them when no view remains.
     */
    private final ResourceHub callbackManager;
    private final FragmentTraceManager traceManager = new FragmentTraceManager(this);
    /**
     * Set in onDetach. Afterwards peer() throws and onAttach(Context) refuses to run, so one
     * instance serves a single attach cycle.
     */
    private boolean destroyed;

    public OneUpFragment() {
        callbackManager = new ResourceHub((byte[]) null, (int[]) null);
    }

    /**
     * Prepares the fragment and stores args in its argument bundle before attach; setArguments
     * then rejects any later, different bundle.
     */
    @Deprecated
    public static OneUpFragment newInstance(OneUpArgs args) {
        OneUpFragment fragment = new OneUpFragment();
        ContextUtils.prepareFragment(fragment);
        ComponentManager.markPeered(fragment);
        FragmentArgs.putArgs(fragment, args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The trace begun here is ended on both the normal and the exceptional path, and the inner
        // span tr is closed before it.
        traceManager.beginTrace();
        View v;
        try {
            super.onCreateView(inflater, container, savedState);

            OneUpFragmentPeer peer = this.peer();
            TraceSection tr = Checks.beginSpan(160, "");

            try {
                v = inflater.inflate(R.layout.oneup_fragment,
                        container, false);
                OneUpPagerView pager = (OneUpPagerView) v.findViewById(R.id.oneup_pager);
                pager.setAccessibilityTraversalAfter(R.id.ui_dismiss_button);
                // The comparator comes from args.sourceType. When SortMethod.forNumber returns
                // null for an unrecognized number, DEFAULT_SORT_METHOD is used instead.
                peer.dataModel = new PageListController(
                        pager.getPageHost(), 
                        peer.featureFlags.showPlaceholder(),
                        MediaUtils.comparatorFor(SortMethod.forNumber(
                                peer.args.sourceType) != null 
                                    ? SortMethod.forNumber(
                                        peer.args.sourceType) 
                                    : SortMethod.DEFAULT_SORT_METHOD));

                // On re-creation, the media and renderer state that PageListController.saveState
                // wrote under these two keys are restored, and a request for that single item
                // replaces the request from the arguments.
                if (savedState != null && savedState.containsKey("oneup_media_key")) {
                    MediaItem2 mediaItem = (MediaItem2) ProtoBundles.getProto(savedState, "oneup_media_key",
                            MediaItem2.DEFAULT_INSTANCE, peer.resultHandler);
                    Bundle bundle = savedState.getBundle("oneup_media_state_key");
                    peer.dataModel.restoreState(bundle, mediaItem);

                    MediaRequestBuilder builder = new MediaRequestBuilder();
                    builder.setMedia(mediaItem);
                    SingleMediaRequest request = new SingleMediaRequest(builder.build());
                    // Restored media goes through the same deliverResult path as a fresh launch.
                    peer.deliverResult(request);
                } else {
                    OneUpArgs attrs2 = peer.args;
                    BaseRequest request;
                    // sourceCase 1 means source holds a MediaItem2. Any other case builds an
                    // external-intent request, which uses source as TrimSettings only for case 2
                    // and the default TrimSettings otherwise, including case 0.
                    if (attrs2.sourceCase == 1) {
                        MediaRequestBuilder argsx = new MediaRequestBuilder();
                        argsx.setMedia((MediaItem2) attrs2.source);
                        request = new SingleMediaRequest(argsx.build());
                    } else {
                        ExternalIntentRequestBuilder intentBuilder = new ExternalIntentRequestBuilder();
                        TrimSettings trim = attrs2.sourceCase == 2 ? (TrimSettings) attrs2.source : TrimSettings.DEFAULT_INSTANCE;
                        if (trim == null) throw new NullPointerException("Null externalIntent");
                        intentBuilder.externalIntent = trim;
                        TrimSettings externalIntent = intentBuilder.externalIntent;
                        if (externalIntent == null) {
                            throw new IllegalStateException("Missing required properties: externalIntent");
                        }
                        ExternalIntentMedia ir = new ExternalIntentMedia(externalIntent);
                        request = new InitialMediaRequest(ir);
                    }
                    peer.deliverResult(request);
                }

                // Binds a visual element presenter to the inflated view; its result is handed to
                // the action controller as asyncView.
                VisualElementBuilder registrar = peer.asyncHelper.createPresenter(74310);
                registrar.setMetadata(VisualElements.DEFAULT);
                AccountProvider asyncView = registrar.bind(v);
                OneUpDependencies sc = peer.sidecarProvider;

                PageListController a = peer.dataModel;
                EventLogger b = peer.gate;
                ResultCallback2 c = peer.primaryCallback;
                OneUpFragment d = peer.fragment;
                ToolbarHelper e = peer.snackbarManager;

                // Most arguments go through requireNonNull, so a missing binding fails here with
                // NullPointerException. The values from provider0, provider3, provider4,
                // provider5, provider6, provider9 and provider1's field a are passed unchecked.
                peer.actionController = new OneUpActionController(
                        Objects.requireNonNull(a), Objects.requireNonNull(b),
                        Objects.requireNonNull(c), Objects.requireNonNull(peer.args),
                        Objects.requireNonNull(v), Objects.requireNonNull(d),
                        Objects.requireNonNull(e), Objects.requireNonNull(asyncView),
                        (AppComponents) sc.provider0.get(), (Set) ((ValueProvider) sc.provider1).a,
                        Objects.requireNonNull((FullscreenController) sc.provider2.get()),
                        (SqlHelper) sc.provider3.get(),
                        (MediaLoader) sc.provider4.get(),
                        (EditMenuController) sc.provider5.get(),
                        (AttachMenuController) sc.provider6.get(),
                        Objects.requireNonNull((AppComponents) sc.provider7.get()),
                        Objects.requireNonNull((RegionDecoderPool) sc.provider8.get()),
                        (Activity) sc.provider9.get(),
                        Objects.requireNonNull((ResourceHub) sc.provider10.get()),
                        Objects.requireNonNull((EventCoordinator) sc.provider11.get()),
                        Objects.requireNonNull((Navigator) sc.provider12.get()),
                        Objects.requireNonNull((FileLocator) sc.provider13.get()),
                        Objects.requireNonNull((Class) sc.provider14.get()),
                        Objects.requireNonNull((ResourceHub) sc.provider15.get()),
                        Objects.requireNonNull((RegionDecoderPool) sc.provider16.get()),
                        Objects.requireNonNull((TrashDialogLauncher) sc.provider17.get()),
                        Objects.requireNonNull((BuildTypeFlags) sc.provider18.get()),
                        Objects.requireNonNull((BuildTypeFlags) sc.provider19.get()),
                        Objects.requireNonNull((BuildTypeFlags) sc.provider20.get()),
                        Objects.requireNonNull((SystemTrasher) sc.provider21.get()),
                        Objects.requireNonNull((EditorLauncher) sc.provider22.get()),
                        (ComponentProvider2) Objects.requireNonNull(sc.provider23.get()));

                PageListController mod = peer.dataModel;
                // The updater is attached only after the controller exists because it forwards to
                // it; until the controller reports initialized, PageStateUpdater buffers the
                // changes.
                PageStateUpdater bridge = new PageStateUpdater(peer.actionController);
                OneUpPagerPresenter host = mod.host;
                host.stateUpdater = bridge;
                host.pendingState = Optional.empty();
                host.refresh();

                // The end of view creation is recorded only when a tracker is present.
                Optional traceOpt = peer.tracker;
                if (traceOpt.isPresent()) {
                    TraceSink ts = (TraceSink) traceOpt.get();
                    ts.record(OneUpTraceTags.fragmentOnCreateViewDone);
                }
                // Source logging happens only on a fresh start, not when state is restored.
                if (savedState == null) {
                    String sourceStr;
                    ApplicationComponent appComp = (ApplicationComponent)peer.accountProvider.get();
                    OneUpArgs ctx = peer.args;
                    int src = ctx.sourceCase;
                    // The first switch shifts sourceCase to a 1-based code (0→1, 1→2, 2→3) and
                    // throws NullPointerException for any other value. The second switch turns
                    // that code into the logged name; for example, sourceCase 2 becomes 3 and then
                    // "INTENT".
                    switch (src) {
                        case 1: src = 2; break;
                        case 2: src = 3; break;
                        default:
                            if (src != 0) {
                                throw null;
                            }
                            src = 1; break;
                    }
                    switch (src) {
                        case 1:
                            sourceStr = "TYPE_NOT_SET"; break;
                        case 2:
                            sourceStr = "MEDIA"; break;
                        case 3:
                            sourceStr = "INTENT"; break;
                        default:
                            sourceStr = "null"; break;
                    }
                    if (src == 0) throw null;
                    LazyComponent comp = (LazyComponent)appComp.metricsLogger.get();
                    comp.log(sourceStr);
                }
                
            } catch (Throwable t) {
                try {
                    tr.close();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            tr.close();

            // Bindings are registered here only when no view was produced; otherwise onViewCreated
            // registers them.
            if (v == null) {
                MediaUtils2.registerMediaBindings(this, 
                        this.peer());
            }
        } catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceHelper.endTrace();
        return v;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only wraps the superclass call in a trace; the peer is created in the Context overload.
        traceManager.beginTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void onDestroy() {
        TraceScope tr = traceManager.traceScope();
        try {
            super.onDestroy();
            // peer() is still valid here because destroyed is set only in onDetach, which the
            // fragment lifecycle runs after onDestroy.
            peer().actionController.menuActionState.listener = null;
        } catch (Throwable t) {
            try {
                tr.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        tr.close();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OneUpFragmentPeer peer = peer();
        // Only request code 1 is handled. When every permission is granted, the pending load
        // request is dispatched and cleared; a denial leaves it in place. Any other code throws
        // IllegalArgumentException.
        if (requestCode == 1) {
            if (PermissionHelper.allGranted(permissions, grantResults)) {
                LoadRequestFactory req = (LoadRequestFactory)peer.pendingResult.get();
                peer.dispatchResult(req);
                peer.pendingResult = Optional.empty();
            }
            return;
        }
        throw new IllegalArgumentException(ExecutorSupport.concat(requestCode, "Invalid Request Code: "));
    }

    @Override
    public final void onResume() {
        TraceScope tr = traceManager.traceScope();
        try {
            super.onResume();
            OneUpActionController ac = peer().actionController;
            // Both menu items are refreshed only once the controller reports initialized, using
            // the resolved current media from PageListController.getResolvedCurrentMedia.
            if (ac.initialized) {
                ac.menuActionState.updateMenuItem(ac.controller.getResolvedCurrentMedia());
                ac.menuActionStateB.updateMenuItem(ac.controller.getResolvedCurrentMedia());
            }
        } catch (Throwable t) {
            try {
                tr.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        tr.close();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        traceManager.beginTrace();
        try {
            // The view is recorded, and the peer is checked and bindings registered, before the
            // superclass callback runs.
            Checks.viewReference(this).view = view;
            // Called for its check: it throws if the peer is not created yet or the fragment is
            // detached.
            peer();
            MediaUtils2.registerMediaBindings(this, 
                    this.peer());
            super.onViewCreated(view, savedState);
        } catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void setArguments(Bundle args) {
        Bundle existing = this.l;
        // Passes when nothing is stored in l yet or when args is that same bundle; a different
        // bundle fails the check.
        Checks.checkCondition(existing == null || existing == args,
                "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(args);
    }

    @Override
    public final void onAttach(Context context) {
        traceManager.beginTrace();
        try {
            // destroyed is set in onDetach, so this rejects re-attaching a detached instance.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);
            // The peer is created only on the first attach, and the span brackets just that
            // creation.
            if (this.peer == null) {
                OneUpPeerProvider2 prov = ComponentLookup.get(this, OneUpPeerProvider2.class);
                TraceSection tr = Checks.beginSpan(159, OneUpFragment.class, "CreatePeer");
                try {
                    this.peer = prov.getFragmentPeer();
                } catch (Throwable t) {
                    try {
                        tr.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                tr.close();
            }
        } catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        traceManager.beginTrace();
        LayoutInflater inflater;
        try {
            LayoutInflater a = super.onGetLayoutInflater(savedState);
            // The inflater is cloned twice: first into a ContextWrapperFactory built from the base
            // inflater and this fragment, then into a ContextWrapperImpl around that clone. Views
            // inflated with the result therefore see the wrapped contexts.
            ContextWrapperFactory f = new ContextWrapperFactory(a, this);
            LayoutInflater b = a.cloneInContext(f);
            ContextWrapperImpl cw = new ContextWrapperImpl(this, b);
            inflater = b.cloneInContext(cw);
        } catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceHelper.endTrace();
        return inflater;
    }

    @Override
    @Deprecated
    public final Context componentContext() {
        // Built lazily once and reused; getContext returns it whenever the superclass has a
        // context.
        if (appContext == null) {
            appContext = new ContextWrapperImpl(this, super.getContext());
        }
        return appContext;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        traceManager.beginTrace();
        try {
            super.onCreate(savedState);
            // peer() here relies on onAttach(Context) having already created the peer.
            OneUpFragmentPeer peer = peer();
            // An intent source (sourceCase 2) marks the launch as external on hostState.
            if (peer.args.sourceCase == 2) {
                peer.fragment.getHostState().externalLaunch = true;
            }
            // The same primaryCallback registered with the gate here is also handed to the action
            // controller in onCreateView.
            peer.gate.register(peer.primaryCallback);
        } catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void onDestroyView() {
        TraceScope tr = traceManager.traceScope();
        try {
            super.onDestroyView();
            // Handlers are cleared only when the superclass left no view.
            if (mView == null) {
                callbackManager.clearHandlers();
            }
        } catch (Throwable t) {
            try {
                tr.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        tr.close();
    }

    @Override
    public final void onDetach() {
        TraceScope tr = traceManager.detachTraceScope();
        try {
            dispatchDetach();
            // destroyed is set only after dispatchDetach returns; if that call throws, the flag
            // stays false.
            destroyed = true;
        } catch (Throwable t) {
            try {
                tr.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        tr.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        traceManager.beginTrace();
        try {
            super.onSaveInstanceState(outState);
            // Writes the current media and its renderer state under the keys that onCreateView
            // reads back.
            peer().dataModel.saveState(outState, "oneup_media_key", "oneup_media_state_key");
        } catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void onStart() {
        traceManager.beginTrace();
        try {
            super.onStart();
            DelayedRefreshScheduler sched = (DelayedRefreshScheduler)((ComponentProvider2)peer().actionHandler.stateStore).get();
            // Under the scheduler lock, a refresh that onStop recorded as true is requested now.
            // An empty Optional or a false value requests nothing.
            synchronized (sched.lock) {
                if ((Boolean)sched.refreshScheduled.orElse(false)) {
                    sched.requestRefresh();
                }
            }
        } catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final void onStop() {
        traceManager.beginTrace();
        try {
            super.onStop();
            DelayedRefreshScheduler s = (DelayedRefreshScheduler)((ComponentProvider2)peer().actionHandler.stateStore).get();
            synchronized (s.lock) {
                // A refresh that was scheduled is remembered as true so that onStart requests it
                // again. Any scheduled task is cancelled without interrupting and then dropped.
                if (s.refreshScheduled.isPresent()) {
                    s.refreshScheduled = Optional.of(true);
                }
                ListenableFuture f = s.scheduledTask;
                if (f != null) {
                    f.cancel(false);
                    s.scheduledTask = null;
                }
            }
        } catch (Throwable t) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceHelper.endTrace();
    }

    @Override
    public final OneUpFragmentPeer peer() {
        OneUpFragmentPeer p = this.peer;
        // Fails fast outside the attach window: before onAttach(Context) created the peer, or
        // after onDetach.
        if (p == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return p;
    }

    @Override
    public final ComponentHolder4 getComponent(UiEvent event) {
        // Event lookups and handler registrations both go through callbackManager.
        return callbackManager.dispatch(event);
    }

    @Override
    public final void putComponent(Class componentClass, ComponentFactory3 factory) {
        callbackManager.registerHandler(componentClass, factory);
    }

    @Override
    public final Context getContext() {
        // Returns null while the superclass has no context; otherwise returns the lazily built
        // component context instead of the raw one.
        return super.getContext() == null ? null : this.componentContext();
    }
}

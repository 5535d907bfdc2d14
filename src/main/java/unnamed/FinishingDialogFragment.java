/*
 * A dialog fragment that shows a bottom sheet and, on cancel or the back key, finishes and removes
 * the host activity's task. Most lifecycle overrides bracket the superclass call in a trace that
 * is ended whether the call returns or throws. Attaching through d creates the FragmentPeer once,
 * and e then fills the peer's statusListener. The view is bound to the peer once, in aa or in i
 * depending on b. getPeer throws before the peer exists and after g marks the fragment destroyed,
 * and a destroyed fragment cannot be attached again.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

public final class FinishingDialogFragment extends InjectableFragmentBase
        implements BindableView,
                LocaleProvider,
                TracedFragment,
                ComponentOwner {
    /**
     * Created on the first d call from the PeerFactory2 entry point and never replaced afterwards.
     */
    private FragmentPeer peer;
    private final LifecycleRegistry savedStateRegistry = new LifecycleRegistry(this);
    private final ComponentManager3 componentManager = new ComponentManager3(this);
    /**
     * Built lazily by getContext4 and reused for every later v call.
     */
    private Context context;
    /**
     * Set to true only in i after the dialog view is bound; G resets it to false.
     */
    private boolean viewInjected;
    /**
     * Set once super.g completes; from then on both getPeer and d throw.
     */
    private boolean destroyed;

    @Deprecated
    public FinishingDialogFragment() {
        DeprecationHelper.check();
    }

    /**
     * Calls through for its side effects but returns null, so the fragment supplies no view of its
     * own; the content comes from the dialog built in a.
     */
    @Override
    public final View G(LayoutInflater layoutInflater, ViewGroup viewGroup,
            Bundle bundle) {
        componentManager.startTrace();
        // The same pattern recurs throughout. On a throw, endTrace runs before the rethrow and any
        // failure of its own is attached as suppressed, so the original error is kept. On success,
        // endTrace runs after the try, so it runs exactly once on either path.
        try {
            super.G(layoutInflater, viewGroup, bundle);
            viewInjected = false;
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
        return null;
    }

    @Override
    public final LifecycleRegistry I() {
        return savedStateRegistry;
    }

    @Override
    public final void S(Bundle bundle) {
        ComponentManager3 componentManager3 = componentManager;
        componentManager3.startTrace();
        try {
            super.S(bundle);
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
    protected final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final FragmentComponent getOwnerComponent() {
        return (FragmentComponent) componentManager.ownerComponent;
    }

    @Override
    public final Locale getLocale() {
        return ViewModelFactories.getLocale(this);
    }

    @Override
    public final FragmentPeer getPeer() {
        // Valid from the first d call until g finishes; e and a both depend on it.
        FragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void setOwnerComponent(FragmentComponent fragmentComponent, boolean z) {
        componentManager.setOwnerComponent(fragmentComponent, z);
    }

    @Override
    public final void setCallerComponent(FragmentComponent fragmentComponent) {
        ComponentManager3 componentManager3 = componentManager;
        componentManager3.callerComponent = fragmentComponent;
    }

    @Override
    @Deprecated
    public final Context getContext4() {
        // Wraps the base class's context, itself a wrapper, only once; later calls return the same
        // object even if the underlying context changes.
        if (context == null) {
            context = new ContextWrapperImpl(this, super.v());
        }
        return context;
    }

    @Override
    public final void aa(View view, Bundle bundle) {
        ComponentManager3 componentManager3 = componentManager;
        componentManager3.startTrace();
        try {
            // Binds here only when b is false and no bind has happened yet; the b case is handled
            // in i. The standalone getPeer call throws for a missing or destroyed peer before any
            // action bindings are registered.
            if (!b && !viewInjected) {
                Checks.viewHolder(this).view = view;
                getPeer();
                MediaUtils2.registerActionBindings(this, getPeer());
            }
            super.aa(view, bundle);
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
    public final void af(Bundle bundle) {
        // Arguments can be set while none exist or when the identical Bundle object is passed
        // again. Example: setting A and then A again passes, but setting A and then B fails the
        // check before super.af runs.
        Bundle bundle2 = this.l;
        boolean z = true;
        if (bundle2 != null && bundle2 != bundle) {
            z = false;
        }
        StringBuilder stringBuilder = new StringBuilder("Cannot overwrite fragment arguments. See - http://docs.example/dev");
        stringBuilder.append("/dagger/fragmentpeers.md#argument");
        Checks.checkArgument(z, stringBuilder.toString());
        super.af(bundle);
    }

    @Override
    public final boolean ap(MenuItem menuItem) {
        try (TraceScope scope = componentManager.traceMenuItem()) {
            return super.ap(menuItem);
        }
    }

    @Override
    public final void ax(int i, int i2) {
        componentManager.traceIntResult(i, i2);
        TraceHelper.endTrace();
    }

    @Override
    public final void d(Context context) {
        componentManager.startTrace();
        try {
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new "
                                + "Fragment instance.");
            }
            // super.d runs the base class's context setup and injection before the peer is looked
            // up below.
            super.d(context);
            // Only the first attach creates the peer and registers the lifecycle observer, so
            // neither is duplicated.
            if (peer == null) {
                PeerFactory2 peerFactory = 
                        ViewModelFactories.getEntryPoint(this, PeerFactory2.class);
                // The span is closed on both the success and the failure path, with a close
                // failure added as suppressed.
                ScopedCloser span = Checks.beginSpan(152, FinishingDialogFragment.class, "CreatePeer");
                try {
                    peer = peerFactory.createFinishingPeer();
                } catch (Throwable th) {
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                span.close();
                ad.a(new TracedLifecycleObserver(this.componentManager, savedStateRegistry));
            }
            // If the parent fragment D is a ComponentOwner and no owner component is set yet, its
            // component is inherited with the flag true; an owner set earlier through
            // setOwnerComponent is kept.
            Fragment parent = D;
            if (parent instanceof ComponentOwner) {
                ComponentManager3 componentManager3 = componentManager;
                if (componentManager3.ownerComponent == null) {
                    componentManager3.setOwnerComponent(
                            ((ComponentOwner) parent).getOwnerComponent(), true);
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
    public final Context v() {
        // Returns null while the superclass has no context; otherwise it returns the cached
        // wrapper from getContext4.
        if (super.v() == null) {
            return null;
        }
        return getContext4();
    }

    @Override
    public final LayoutInflater dV(Bundle bundle) {
        ComponentManager3 componentManager3 = componentManager;
        componentManager3.startTrace();
        LayoutInflater cloneInContext;
        try {
            // The base returns an inflater already cloned around a ContextWrapperFactory, and it
            // is cloned again here with a ContextWrapperImpl built from it.
            LayoutInflater onGetLayoutInflater = super.dV(bundle);
            ContextWrapperImpl contextWrapperImpl = new ContextWrapperImpl(this,
                    onGetLayoutInflater);
            cloneInContext = onGetLayoutInflater.cloneInContext(contextWrapperImpl);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
        return cloneInContext;
    }

    @Override
    public final void dv() {
        try (TraceScope scope = TraceHelper.openScope()) {
            super.dv();
        }
    }

    @Override
    public final void e(Bundle bundle) {
        componentManager.startTrace();
        try {
            super.e(bundle);
            // Needs the peer from d and runs after super.e; anything that reads
            // peer.statusListener before this point sees null.
            FragmentPeer peer = getPeer();
            peer.statusListener = peer.viewModelFactory.create(peer.fragment);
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
        try (TraceScope scope = componentManager.traceLifecycle()) {
            super.f();
        }
    }

    @Override
    public final void g() {
        try (TraceScope scope = componentManager.traceDestroy()) {
            // destroyed is set after super.g returns, so getPeer still works during the superclass
            // teardown.
            super.g();
            destroyed = true;
        }
    }

    @Override
    public final void h(Bundle bundle) {
        componentManager.startTrace();
        try {
            super.h(bundle);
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
        componentManager.startTrace();
        try {
            super.i();
            // prepareDialog runs on every call; binding and completeDialog happen only when b is
            // true.
            Checks.prepareDialog(this);
            if (b) {
                // Because viewInjected is set here, later i calls skip rebinding until G clears
                // the flag.
                if (!viewInjected) {
                    View view = Checks.dialogView(this);
                    Checks.viewHolder(this).view = view;
                    getPeer();
                    MediaUtils2.registerActionBindings(this, getPeer());
                    viewInjected = true;
                }
                Checks.completeDialog(this);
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
    public final void j() {
        componentManager.startTrace();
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
    public final void k(Bundle bundle) {
        componentManager.startTrace();
        try {
            super.k(bundle);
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
    public final void onCancel(DialogInterface dialogInterface) {
        try (TraceScope scope = componentManager.traceCancel()) {
            // Cancelling ends the whole task, the same result BackKeyListener gives for key code
            // 4.
            getPeer().fragment.B().finishAndRemoveTask();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        try (TraceScope scope = componentManager.traceDismiss()) {
            super.onDismiss(dialogInterface);
        }
    }

    @Override
    public final void X() {
        componentManager.startTrace();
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
    public final void W() {
        try (TraceScope scope = componentManager.traceLifecycle()) {
            super.W();
        }
    }

    @Override
    public final void T(int i, int i2, Intent intent) {
        try (TraceScope scope = componentManager.traceActivityResult()) {
            super.T(i, i2, intent);
        }
    }

    @Override
    public final void U(Activity activity) {
        componentManager.startTrace();
        try {
            super.U(activity);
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
        try (TraceScope scope = componentManager.traceLifecycle()) {
            super.Z();
        }
    }

    @Override
    public final Dialog a(Bundle bundle) {
        super.a(bundle);
        // getPeer here requires d to have run; the peer supplies the host context, the fragment
        // and the key handler for the dialog.
        FragmentPeer peer = getPeer();
        HostContext hostContext = peer.context;
        BottomSheetDialog dialog = new BottomSheetDialog(hostContext);
        dialog.setContentView(2131558547);
        HostFragmentBase dialogFragment = peer.fragment;
        dialogFragment.m(false);
        dialog.a().W(3);
        EventCoordinator eventCoordinator = peer.keyHandler;
        BackKeyListener backKeyListener = new BackKeyListener(peer);
        // Keys go to a KeyListenerWrapper that combines the peer's keyHandler with a
        // BackKeyListener for this peer.
        dialog.setOnKeyListener(new KeyListenerWrapper(eventCoordinator, backKeyListener));
        DialogShowListener dialogShowListener = new DialogShowListener(peer, 2);
        // The show listener is a DialogShowListener for the peer, wrapped in an
        // InfoDialogShowListener together with the fragment.
        dialog.setOnShowListener(new InfoDialogShowListener(dialogFragment, dialogShowListener, 3));
        return dialog;
    }
}

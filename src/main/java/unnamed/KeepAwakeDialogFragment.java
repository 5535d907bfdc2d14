/*
 * Builds a two-button alert dialog whose handlers come from a KeepAwakeDialogPeer, and wraps many
 * of its callbacks in traces on one shared tracer. The peer is created once, in the first
 * d(Context), and its state is filled in e(Bundle). a(Bundle) then builds the dialog from the
 * peer's fragment, event coordinator and click listeners. getPeer guards each read of the peer: it
 * fails before d(Context) has made it and after g() has set destroyed. Context requests go through
 * v() and du(), which hand out one cached ContextWrapperImpl, and dV clones the inflater around a
 * new wrapper.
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

public final class KeepAwakeDialogFragment extends HiltSettingsDialogFragment implements BindableView, PeerHost, LocaleHolder, TraceHolder {
    /**
     * Created once in d(Context) through the entry-point factory and never replaced; getPeer is
     * the guarded way to read it.
     */
    private KeepAwakeDialogPeer peer;
    /**
     * Built lazily by du() around the superclass context and never cleared, so later calls reuse
     * the first wrapper.
     */
    private Context wrappedContext;
    /**
     * Set only after the superclass g() returns normally; once true, getPeer fails and d(Context)
     * refuses to attach again.
     */
    private boolean destroyed;
    /**
     * Returned by I() and paired with tracer in the TracedLifecycleObserver registered on first
     * attach.
     */
    private final LifecycleRegistry componentManager2 = new LifecycleRegistry(this);
    /**
     * Shared by the traced callbacks below; its trace field is what getTraceHandle returns and
     * what d(Context) may fill from a TraceHolder found in D.
     */
    private final ComponentManager3 tracer = new ComponentManager3(this);

    @Deprecated
    public KeepAwakeDialogFragment() {
        DeprecationHelper.checkConstructorUse();
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The trace started here ends exactly once, through TraceHelper.endTrace: after the try on
        // success, or inside the catch before rethrowing.
        tracer.startTrace();
        try {
            super.G(inflater, group, bundle);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
        // The superclass result is discarded and null is returned on success.
        return null;
    }

    @Override
    public final LifecycleRegistry I() {
        return componentManager2;
    }

    @Override
    public final void S(Bundle bundle) {
        tracer.startTrace();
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
    public final void T(int requestCode, int resultCode, Intent intent) {
        // This callback uses a TraceScope object from tracer instead of the start/end pair, and
        // closes it once on whichever path super.T leaves by.
        TraceScope traceScope = tracer.traceActivityResult();
        try {
            super.T(requestCode, resultCode, intent);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void U(Activity activity) {
        tracer.startTrace();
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
    public final void W() {
        // The same lifecycle scope kind is opened in Z() and f().
        TraceScope traceScope = tracer.traceLifecycle();
        try {
            super.W();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void X() {
        tracer.startTrace();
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
        TraceScope traceScope = tracer.traceLifecycle();
        try {
            super.Z();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Dialog a(Bundle bundle) {
        // The superclass dialog is built but dropped; the returned dialog comes only from the
        // builder below.
        super.a(bundle);
        // Fails if d(Context) has not yet created the peer or g() has marked the fragment
        // destroyed.
        KeepAwakeDialogPeer peer = getPeer();
        Fragment fragment = peer.fragment;
        // The builder's context is the peer fragment's v(), which is null while the superclass has
        // no context; the second argument is a fixed resource id passed through unchanged.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.v(), 2132017558);
        dialogBuilder.n(2131952176);
        dialogBuilder.i(2131952177);
        EventCoordinator eventLogger = peer.eventLogger;
        // Each button listener is wrapped in an InteractionEvent carrying the peer's event
        // coordinator, an id (208 for keep, 209 for turn off) and a text label;
        // DialogClickListener codes 2 and 3 keep the two handlers apart.
        DialogClickListener keepListener = new DialogClickListener(peer, 2);
        dialogBuilder.k(2131951903, new InteractionEvent(eventLogger, 208, "Keep on clicked", keepListener));
        DialogClickListener offListener = new DialogClickListener(peer, 3);
        dialogBuilder.m(2131952175, new InteractionEvent(eventLogger, 209, "Turn off clicked", offListener));
        Dialog dialog = dialogBuilder.b();
        // The show callback is a DialogShowListener with code 3, wrapped in an
        // InfoDialogShowListener bound to the peer's fragment.
        DialogShowListener callbackArg = new DialogShowListener(peer, 3);
        dialog.setOnShowListener(new InfoDialogShowListener(fragment, callbackArg, 3));
        return dialog;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final FragmentComponent getTraceHandle() {
        // Only a cast: a null trace comes back as null, and a trace of another type would raise
        // ClassCastException.
        return (FragmentComponent) tracer.trace;
    }

    @Override
    public final Locale getLocale() {
        return ContextUtils.getLocale(this);
    }

    @Override
    public final void attachTrace(FragmentComponent component, boolean z) {
        // d(Context) makes the same call, with true, when it inherits a trace from D.
        tracer.attachTrace(component, z);
    }

    @Override
    public final void setParentTrace(FragmentComponent d) {
        // Stores the handle on tracer directly, without attaching it as the active trace.
        tracer.parentTrace = d;
    }

    @Override
    public final KeepAwakeDialogPeer getPeer() {
        // Reads the field once so both checks and the return see the same reference.
        KeepAwakeDialogPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        // peer is still held after destruction, so this flag is what makes later calls fail.
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void aa(View view, Bundle bundle) {
        tracer.startTrace();
        try {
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
        Bundle args = this.l;
        // Passes only when the stored value is null or the very same bundle instance; identity is
        // compared, not contents, so a fresh bundle given after one was set fails the check, while
        // re-passing the stored one passes.
        Checks.checkArgument(args == null || args == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.af(bundle);
    }

    @Override
    public final boolean ap(MenuItem item) {
        // The menu-item scope stays open across super.ap and is closed before the result is
        // returned.
        TraceScope traceScope = tracer.traceMenuItem();
        boolean handled;
        try {
            handled = super.ap(item);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
        return handled;
    }

    @Override
    public final void ax(int visibility, int changed) {
        // Records only a transition trace, started with both arguments and ended at once.
        tracer.startTransitionTrace(visibility, changed);
        TraceHelper.endTrace();
    }

    @Override
    public final void d(Context context) {
        // The attach-once check and peer creation below all run inside this single trace.
        tracer.startTrace();
        try {
            // A fragment that has gone through g() cannot be attached again; a new instance is
            // needed.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            } else {
                super.d(context);
                // Peer creation happens only on the first attach; a later d(Context) on a live
                // instance keeps the existing peer and adds no second observer.
                if (peer == null) {
                    KeepAwakeDialogPeerFactory factory = ContextUtils.getEntryPoint(this, KeepAwakeDialogPeerFactory.class);
                    // Peer construction runs inside span 207, which is closed whether
                    // createKeepAwakePeer returns or throws.
                    ScopedCloser closer = Checks.beginSpan(207, KeepAwakeDialogFragment.class, "CreatePeer");
                    try {
                        peer = factory.createKeepAwakePeer();
                    } catch (Throwable e) {
                        try {
                            closer.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                        throw e;
                    }
                    closer.close();
                    // Registered only together with first peer creation, so the observer is added
                    // once per instance.
                    ad.a(new TracedLifecycleObserver(tracer, componentManager2));
                }
                Fragment fragment = D;
                // When D is a TraceHolder and no trace is attached yet, its handle is attached
                // with true; an existing trace is left as it is.
                if (fragment instanceof TraceHolder) {
                    if (tracer.trace == null) {
                        tracer.attachTrace(((TraceHolder) fragment).getTraceHandle(), true);
                    }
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
    public final LayoutInflater dV(Bundle bundle) {
        tracer.startTrace();
        LayoutInflater wrappedInflater;
        try {
            LayoutInflater inflater = super.dV(bundle);
            // cloneInContext returns a copy bound to the new ContextWrapperImpl, so views inflated
            // through it get the wrapped context rather than the original.
            wrappedInflater = inflater.cloneInContext(new ContextWrapperImpl(this, inflater));
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
        return wrappedInflater;
    }

    @Override
    @Deprecated
    public final Context du() {
        // The first call wraps super.v(); later calls return that same wrapper even if the
        // underlying context has changed.
        if (wrappedContext == null) {
            wrappedContext = new ContextWrapperImpl(this, super.v());
        }
        return wrappedContext;
    }

    @Override
    public final Context v() {
        // Returns null while the superclass has no context, otherwise the cached wrapper, so
        // callers never get the raw superclass context.
        if (super.v() == null) {
            return null;
        }
        return du();
    }

    @Override
    public final void e(Bundle bundle) {
        tracer.startTrace();
        try {
            super.e(bundle);
            KeepAwakeDialogPeer peer = getPeer();
            // The peer's state is rebuilt from its factory on each call, replacing any earlier
            // value.
            peer.state = peer.peerFactory.create(peer.fragment);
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
        TraceScope traceScope = tracer.traceLifecycle();
        try {
            super.f();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void g() {
        // The destroy scope covers both super.g and the flag update.
        TraceScope traceScope = tracer.traceDestroy();
        try {
            super.g();
            // Reached only when super.g returns normally; if it throws, destroyed stays false and
            // getPeer keeps working.
            destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void h(Bundle bundle) {
        tracer.startTrace();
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
        tracer.startTrace();
        try {
            super.i();
            // The post-resume check runs on each resume; the dialog-specific one runs only when b
            // is true.
            Checks.afterResume(this);
            if (b) {
                Checks.afterDialogResume(this);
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
        tracer.startTrace();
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
        tracer.startTrace();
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
    public final void onCancel(DialogInterface traceNeeded) {
        // Opens and closes a cancel scope; no other work happens in this callback.
        TraceScope scope = tracer.traceCancel();
        scope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Dismissal runs inside a dismiss scope that is closed on both exit paths.
        TraceScope traceScope = tracer.traceDismiss();
        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }
}

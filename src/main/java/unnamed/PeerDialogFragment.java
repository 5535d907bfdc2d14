/*
 * Dialog fragment that owns a DialogPeer and brackets most lifecycle callbacks with tracing. Most
 * overrides call componentManager3.j() before the super call and SpanTracing.p() after; others
 * open a TraceSpan from componentManager3 and close it afterwards, on both paths. Attach (d)
 * creates the peer once through the PeerProvider entry point, e() builds the peer's component, a()
 * builds the alert dialog from the peer's config, and g() marks the fragment destroyed, after
 * which y() refuses to hand out the peer. Context and inflater are wrapped in
 * FragmentContextWrapper on top of the wrapper ComponentFragment2 adds.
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

public final class PeerDialogFragment extends ComponentFragment2 implements BindableView, PeerHost, LocaleProvider, ComponentOwner {
    /**
     * Returned by I() and handed to the TracedLifecycleObserver registered in d().
     */
    private final LifecycleRegistry lifecycleCallbacks = new LifecycleRegistry(this);
    /**
     * Supplies the trace calls around callbacks and holds the host component read by aE().
     */
    private final ComponentManager3 componentManager3 = new ComponentManager3(this);
    /**
     * Built on the first du() call from ComponentFragment2.v() at that moment and then reused as
     * is.
     */
    private Context wrappedContext;
    private DialogPeer peer;
    /**
     * Set only after super.g() returns normally; from then on y() throws and d() refuses to
     * attach.
     */
    private boolean destroyed;

    @Deprecated
    public PeerDialogFragment() {
        DeprecationHelper.checkDeprecatedUsage();
    }

    @Override
    public final View G(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // SpanTracing.p() runs on both the normal and the throwing path. If it also throws during a
        // failure, its exception is added as suppressed, so the original one propagates.
        componentManager3.j();
        try {
            super.G(layoutInflater, viewGroup, bundle);
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
        // The view from super.G is discarded; this fragment always reports no view of its own.
        return null;
    }

    @Override
    public final LifecycleRegistry I() {
        return lifecycleCallbacks;
    }

    @Override
    public final void S(Bundle bundle) {
        componentManager3.j();
        try {
            super.S(bundle);
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
    }

    @Override
    public final void T(int i, int i2, Intent intent) {
        // The trace scope is opened before the super call and closed on both paths, with the same
        // suppression rule as the SpanTracing.p() wrappers.
        TraceSpan traceScope = componentManager3.d();
        try {
            super.T(i, i2, intent);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void U(Activity activity) {
        componentManager3.j();
        try {
            super.U(activity);
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
    }

    @Override
    public final void W() {
        // W, Z and f open spans from componentManager3.b(); T uses d(), ap uses h(), g uses a()
        // and onDismiss uses g().
        TraceSpan traceScope = componentManager3.b();
        try {
            super.W();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void X() {
        componentManager3.j();
        try {
            super.X();
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
    }

    @Override
    public final void Z() {
        TraceSpan traceScope = componentManager3.b();
        try {
            super.Z();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final Dialog a(Bundle bundle) {
        // super.a runs for its side effects; the Dialog it returns is not used.
        super.a(bundle);
        // Throws unless d() created the peer and g() has not yet run, so the dialog can only be
        // built in that window.
        DialogPeer peer2 = y();
        Fragment fragment = peer2.fragment;
        Context context = fragment.v();
        // The builder uses the peer fragment's v(), not this fragment's, together with a fixed
        // theme resource.
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context, 2132017558);
        DialogConfig dialogConfig = peer2.config;
        alertDialogBuilder.o(dialogConfig.label);
        alertDialogBuilder.j(dialogConfig.description);
        EventCoordinator eventCoordinator = peer2.eventCoordinator;
        OkListener okListener = new OkListener();
        // The OK button's listener is an InteractionEvent made from the peer's eventCoordinator,
        // id 151, a label and a fresh OkListener.
        alertDialogBuilder.m(android.R.string.ok, new InteractionEvent(eventCoordinator, 151, "Special Type Info Click", okListener));
        AlertDialog dialog = alertDialogBuilder.b();
        DialogShowListener dialogShowListener = new DialogShowListener(peer2, 0);
        // The wrapper gets a DialogShowListener with tag 0, so on show the DialogPeer branch
        // enables the positive button, logs an element and attaches to the host.
        dialog.setOnShowListener(new InfoDialogShowListener(fragment, dialogShowListener, 3));
        dialog.setCanceledOnTouchOutside(true);
        // The icon is requested from the peer's imageLoader and delivered to a
        // TintingDrawableTarget, which sets it on this dialog when its callbacks run.
        peer2.imageLoader.c(dialogConfig.icon).l(peer2.scheduler.i()).p(new TintingDrawableTarget(dialog));
        return dialog;
    }

    @Override
    public final DialogPeer y() {
        // Example: a() reached before d() set the peer throws "peer() called before initialized.";
        // after g() set destroyed it throws "peer() called after destroyed.".
        DialogPeer dialogPeer = peer;
        if (dialogPeer != null) {
            if (!destroyed) {
                return dialogPeer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // ComponentFragment2.b() calls this once under its lock; the manager is given this
        // fragment and true.
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final FragmentComponent aE() {
        // Cast of whatever componentManager3 holds; null until aG or the parent lookup in d() sets
        // one.
        return (FragmentComponent) componentManager3.component;
    }

    @Override
    public final Locale getLocale() {
        return ViewModelFactories.getLocale(this);
    }

    @Override
    public final void aG(FragmentComponent hostComponent, boolean z) {
        // Passes the component and flag to componentManager3.c(); d() calls the same method with
        // true for the parent's component.
        componentManager3.c(hostComponent, z);
    }

    @Override
    public final void aH(FragmentComponent hostComponent) {
        // Unlike aG, only stores the component as pending without calling c().
        componentManager3.pendingComponent = hostComponent;
    }

    @Override
    public final void aa(View view, Bundle bundle) {
        componentManager3.j();
        try {
            super.aa(view, bundle);
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
    }

    @Override
    public final void af(Bundle bundle) {
        Bundle bundle2 = this.l;
        // Passes only when field l is null or already is this same Bundle instance; any other
        // bundle fails with the message.
        GuavaStatics.bo(bundle2 == null || bundle2 == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.af(bundle);
    }

    @Override
    public final boolean ap(MenuItem menuItem) {
        TraceSpan traceScope = componentManager3.h();
        boolean optionsItemSelected;
        try {
            optionsItemSelected = super.ap(menuItem);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
        // The super result is returned only after the span has closed.
        return optionsItemSelected;
    }

    @Override
    public final void ax(int i, int i2) {
        // Unlike the other callbacks, SpanTracing.p() is not guarded here: it runs only if f(i, i2)
        // returns normally.
        componentManager3.f(i, i2);
        SpanTracing.p();
    }

    @Override
    public final void d(Context context) {
        componentManager3.j();
        try {
            // Once g() has set destroyed, a new attach throws; a second attach before that skips
            // peer creation because peer is already set.
            if (!destroyed) {
                super.d(context);
                // The peer and its lifecycle observer are created together, so the observer is
                // registered once per successful creation.
                if (peer == null) {
                    PeerProvider peerProvider = ViewModelFactories.getEntryPoint(this, PeerProvider.class);
                    TraceSpan trace = GuavaStatics.cu(150, PeerDialogFragment.class, "CreatePeer");
                    try {
                        // If getDialogPeer throws, peer stays null, the span still closes and the
                        // exception propagates out of d().
                        this.peer = peerProvider.getDialogPeer();
                    } catch (Throwable th) {
                        try {
                            trace.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    trace.close();
                    // Registered only after the peer exists, with the same componentManager3 and
                    // lifecycleCallbacks this fragment uses.
                    ad.a(new TracedLifecycleObserver(componentManager3, lifecycleCallbacks));
                }
                Fragment parent = D;
                // The host component is taken from the parent only if the parent implements ComponentOwner
                // and none is set yet, so one already given through aG is not replaced.
                if (parent instanceof ComponentOwner) {
                    ComponentManager3 manager = this.componentManager3;
                    if (manager.component == null) {
                        manager.c(((ComponentOwner) parent).aE(), true);
                    }
                }
            } else {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
        } catch (Throwable th3) {
            try {
                SpanTracing.p();
            } catch (Throwable th4) {
                th3.addSuppressed(th4);
            }
            throw th3;
        }
        SpanTracing.p();
    }

    @Override
    public final LayoutInflater dV(Bundle bundle) {
        componentManager3.j();
        LayoutInflater cloneInContext;
        try {
            // super.dV already returns an inflater cloned with ContextWrapperFactory, so the clone
            // below layers FragmentContextWrapper over that wrapper.
            LayoutInflater layoutInflater = super.dV(bundle);
            // Views inflated by this fragment get an FragmentContextWrapper context wrapping this fragment rather
            // than the plain one.
            FragmentContextWrapper contextWrapper = new FragmentContextWrapper(this, layoutInflater);
            cloneInContext = layoutInflater.cloneInContext(contextWrapper);
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
        return cloneInContext;
    }

    @Override
    @Deprecated
    public final Context du() {
        if (this.wrappedContext == null) {
            // super.v() here is ComponentFragment2.v(), so the cached wrapper sits around its
            // ContextWrapperFactory.
            this.wrappedContext = new FragmentContextWrapper(this, super.v());
        }
        return this.wrappedContext;
    }

    @Override
    public final void e(Bundle bundle) {
        componentManager3.j();
        try {
            super.e(bundle);
            DialogPeer peer2 = y();
            // The component is made from componentFactory for the peer's fragment;
            // DialogShowListener's tag-0 branch reads it when the dialog shows, so e() must run
            // first.
            peer2.component = peer2.componentFactory.a(peer2.fragment);
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
    }

    @Override
    public final void f() {
        TraceSpan traceScope = componentManager3.b();
        try {
            super.f();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void g() {
        TraceSpan traceScope = componentManager3.a();
        try {
            super.g();
            // Not set if super.g() throws, so a failed destroy leaves y() usable.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void h(Bundle bundle) {
        componentManager3.j();
        try {
            super.h(bundle);
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
    }

    @Override
    public final void i() {
        componentManager3.j();
        try {
            super.i();
            Checks.afterResume(this);
            // Checks.afterResume always runs after super.i(); afterDialogResume runs only when
            // field b is true.
            if (b) {
                Checks.afterDialogResume(this);
            }
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
    }

    @Override
    public final void j() {
        componentManager3.j();
        try {
            super.j();
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
    }

    @Override
    public final void k(Bundle bundle) {
        componentManager3.j();
        try {
            super.k(bundle);
        } catch (Throwable th) {
            try {
                SpanTracing.p();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        SpanTracing.p();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Only a span from componentManager3.e() is opened and closed at once; nothing else
        // happens on cancel.
        componentManager3.e().close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceSpan traceScope = componentManager3.g();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final Context v() {
        // Null while ComponentFragment2.v() has no context; otherwise the cached
        // FragmentContextWrapper from du().
        if (super.v() == null) {
            return null;
        }
        return du();
    }
}

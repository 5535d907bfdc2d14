/*
 * Hosts the delete-progress dialog as a traced dialog fragment, with its working state held in a
 * DeleteProgressDialog peer. On attach, d(Context) creates the peer once from the
 * DeleteProgressDialogComponent entry point. a(Bundle) then builds the dialog, subscribes the
 * peer's callback to progress updates and binds the progress bar. Most lifecycle overrides wrap
 * the superclass call in a trace span from peerLifecycle and end it whether the call succeeds or
 * fails. getPeer works only between attach and destroy, guarded by peer and destroyed.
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
import android.widget.Button;

import com.google.android.libraries.material.progress.MaterialProgressBar;

import java.util.Locale;

public final class DeleteProgressDialogFragment extends HiltDialogFragmentBase implements BindableView, PeerHost, LocaleProvider, ComponentOwner {
    /**
     * The peer is created in d(Context) and kept for the fragment's life. getPeer refuses access
     * before it exists or after g() has run.
     */
    private DeleteProgressDialog peer;
    /**
     * Built lazily in du() and reused, so v() hands out the same wrapper on each call.
     */
    private Context wrappedContext;
    /**
     * Set by g() after super.g() succeeds. After that, d() rejects a reattach and getPeer throws.
     */
    private boolean destroyed;
    /**
     * Returned from I() and given to the TracedLifecycleObserver in d(), so peer tracing follows
     * this fragment's lifecycle.
     */
    private final LifecycleRegistry fragmentLifecycle;
    /**
     * Opens the trace spans around lifecycle callbacks and holds the current and pending fragment
     * component.
     */
    private final FragmentTraceManager peerLifecycle;

    @Deprecated
    public DeleteProgressDialogFragment() {
        this.fragmentLifecycle = new LifecycleRegistry(this);
        this.peerLifecycle = new FragmentTraceManager(this);
        DeprecationHelper.check();
    }

    @Override
    public final View G(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // enter() opens a span that TraceHelper.endSpan() closes. On failure the span is still
        // ended, and any error from ending it is added as suppressed, so the original throwable is
        // rethrown. The other enter-based overrides follow the same shape.
        peerLifecycle.enter();
        try {
            super.G(layoutInflater, viewGroup, savedInstanceState);
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
        // The superclass result is dropped and null is returned. The dialog content comes from
        // a(Bundle) instead.
        return null;
    }

    @Override
    public final LifecycleRegistry I() {
        return this.fragmentLifecycle;
    }

    @Override
    public final void S(Bundle bundle) {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            super.S(bundle);
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final void T(int requestCode, int resultCode, Intent data) {
        // This is the scope-based form of the same pattern. The TraceScope is closed on both
        // paths, and a failure from close is suppressed onto the original throwable.
        TraceScope scope = this.peerLifecycle.onActivityResultSpan();
        try {
            super.T(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void U(Activity activity) {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            super.U(activity);
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final void W() {
        TraceScope scope = this.peerLifecycle.beginSpan();
        try {
            super.W();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void X() {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            super.X();
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final void Z() {
        TraceScope scope = this.peerLifecycle.beginSpan();
        try {
            super.Z();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Dialog a(Bundle bundle) {
        super.a(bundle);
        // getPeer() throws unless d() has already created the peer and g() has not yet marked the
        // fragment destroyed.
        DeleteProgressDialog dialogPeer = getPeer();
        Fragment fragment = dialogPeer.fragment;
        Context context = fragment.v();
        // The content view is inflated without a parent. The progress bar and the button are
        // looked up in it further down.
        View view = LayoutInflater.from(context).inflate(2131558602, null, false);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 2132017540);
        builder.h();
        // formatPlural fills num_items with options.itemCount and picks the matching plural form.
        // For example, itemCount 1 and itemCount 5 can produce different wording from the same
        // resource.
        builder.o(StringFormatter.formatPlural(fragment.v(), 2131951758, "num_items", dialogPeer.options.itemCount));
        builder.p(view);
        Dialog dialog = builder.b();
        dialog.requestWindowFeature(1);
        // A tap outside the dialog does not cancel it, so a running delete is not closed by a
        // stray touch.
        dialog.setCanceledOnTouchOutside(false);
        ResourceRouter eventLogger = dialogPeer.eventLogger;
        DeleteProgressSource accountStore = dialogPeer.accountStore;
        SubscriptionCallback progressCallback = dialogPeer.progressCallback;
        // Values from accountStore.progressUpdates() go to DeleteProgressCallback, which moves the
        // bar and marks deletion active. Stale values are accepted.
        eventLogger.subscribe(accountStore.progressUpdates(), StalenessPolicy.DONT_CARE, progressCallback);
        // progressBar must be assigned here before updateProgress or the peer's dismiss() can use
        // it.
        dialogPeer.progressBar = (MaterialProgressBar) view.findViewById(2131362380);
        // The bar starts at 0 until the first update arrives.
        dialogPeer.updateProgress(0);
        dialogPeer.progressBar.b();
        ((Button) view.findViewById(2131362502)).setOnClickListener(new PeerClickListener(dialogPeer, 10, null));
        return dialog;
    }

    @Override
    public final DeleteProgressDialog getPeer() {
        // Each side of the valid window fails with its own message: no peer yet means d() has not
        // run, and destroyed means g() already has.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // HiltDialogFragmentBase.b() calls this once and caches the manager. The true flag goes
        // straight to ComponentManagerImpl.
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final FragmentComponent getFragmentComponent() {
        // Casts whatever component peerLifecycle holds now. It is null until set directly or
        // inherited from the parent in d().
        return (FragmentComponent) this.peerLifecycle.component;
    }

    @Override
    public final Locale getLocale() {
        return ViewModelFactories.getLocale(this);
    }

    @Override
    public final void setFragmentComponent(FragmentComponent component, boolean z) {
        this.peerLifecycle.setComponent(component, z);
    }

    @Override
    public final void setPendingFragmentComponent(FragmentComponent component) {
        // The component is only stored here, not installed. setFragmentComponent is what installs
        // the active component.
        this.peerLifecycle.pendingComponent = component;
    }

    @Override
    public final void aa(View view, Bundle savedInstanceState) {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            super.aa(view, savedInstanceState);
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final void af(Bundle bundle) {
        // Arguments may be set when none exist yet, or when the same Bundle instance is passed
        // again. For example, af(x) followed by af(x) passes, while af(x) followed by af(y) fails
        // the check.
        boolean canSet = true;
        Bundle arguments = this.l;
        if (arguments != null && arguments != bundle) {
            canSet = false;
        }
        Checks.checkArgument(canSet, "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.af(bundle);
    }

    @Override
    public final boolean ap(MenuItem item) {
        TraceScope scope = this.peerLifecycle.onOptionsItemSelectedSpan();
        boolean handled;
        try {
            handled = super.ap(item);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
        return handled;
    }

    @Override
    public final void ax(int first, int second) {
        // Opens an animation span and ends it straight away; no superclass method is called.
        this.peerLifecycle.beginAnimationSpan(first, second);
        TraceHelper.endSpan();
    }

    @Override
    public final void d(Context context) {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            // destroyed stays set after g(), so a second attach is rejected instead of reusing the
            // old peer.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.d(context);
            // The peer, and the observer added with it, are created only on the first attach.
            if (this.peer == null) {
                DeleteProgressDialogComponent component = ViewModelFactories.getEntryPoint(this, DeleteProgressDialogComponent.class);
                // The CreatePeer section is closed on success and on failure, in the same way the
                // spans are handled.
                TraceSection section = Checks.beginSection(24, DeleteProgressDialogFragment.class, "CreatePeer");
                try {
                    this.peer = component.createDeleteProgressPeer();
                } catch (Throwable th) {
                    try {
                        section.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                section.close();
                TracedLifecycleObserver observer = new TracedLifecycleObserver(this.peerLifecycle, this.fragmentLifecycle);
                ad.a(observer);
            }
            // When the parent fragment is a ComponentOwner and no component is set yet, this
            // fragment inherits the parent's component. A component that is already set is kept.
            Fragment parent = this.D;
            if (parent instanceof ComponentOwner) {
                traceManager = this.peerLifecycle;
                if (traceManager.component == null) {
                    traceManager.setComponent(((ComponentOwner) parent).getFragmentComponent(), true);
                }
            }
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final LayoutInflater dV(Bundle bundle) {
        this.peerLifecycle.enter();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.dV(bundle);
            // super.dV already returns an inflater cloned by HiltDialogFragmentBase. It is cloned
            // again over a ContextWrapperImpl so inflated views see this fragment's wrapper.
            inflater = baseInflater.cloneInContext(new ContextWrapperImpl(this, baseInflater));
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
        return inflater;
    }

    @Override
    @Deprecated
    public final Context du() {
        // super.v() resolves to HiltDialogFragmentBase.v(), so the cached ContextWrapperImpl wraps
        // that base wrapper.
        if (this.wrappedContext == null) {
            this.wrappedContext = new ContextWrapperImpl(this, super.v());
        }
        return this.wrappedContext;
    }

    @Override
    public final void dv() {
        // This override uses a plain TraceHelper scope rather than one from peerLifecycle.
        TraceScope scope = TraceHelper.beginScope();
        try {
            super.dv();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void e(Bundle bundle) {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            super.e(bundle);
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final void f() {
        TraceScope scope = this.peerLifecycle.beginSpan();
        try {
            super.f();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void g() {
        TraceScope scope = this.peerLifecycle.onDestroySpan();
        try {
            super.g();
            // destroyed is set only after super.g() returns normally. If super.g() throws, the
            // flag stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void h(Bundle bundle) {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            super.h(bundle);
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final void i() {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            super.i();
            // The fragment check always runs here, while the dialog check runs only when field b
            // is true.
            Checks.verifyFragment(this);
            if (this.b) {
                Checks.verifyDialog(this);
            }
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final void j() {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            super.j();
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final void k(Bundle bundle) {
        FragmentTraceManager traceManager = this.peerLifecycle;
        traceManager.enter();
        try {
            super.k(bundle);
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        TraceScope scope = this.peerLifecycle.onCancelSpan();
        try {
            DeleteProgressDialog dialogPeer = getPeer();
            // super.onCancel is not called. Instead the cancel becomes an EmptyMarker event
            // dispatched through the peer's fragment.
            Checks.dispatchEvent(new EmptyMarker(0), dialogPeer.fragment);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope scope = this.peerLifecycle.onDismissSpan();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Context v() {
        // Returns null while the superclass has no context; otherwise it returns the cached
        // wrapper from du().
        if (super.v() == null) {
            return null;
        }
        return du();
    }
}

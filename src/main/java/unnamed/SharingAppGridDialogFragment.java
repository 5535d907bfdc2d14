/*
 * Shows a bottom sheet holding a grid of share targets, loaded by subscribing a SharingAppsRequest
 * through the peer's resource router, and wraps many callbacks in traces on one shared tracer. A
 * SharingAppGridDialogPeer is created once, in the first d(Context), and read through getPeer,
 * which fails before that or after g() has run. Listeners are attached to the dialog view in one
 * of two places: aa(View, Bundle) when b is false, or i() on resume when b is true. On the i()
 * path, viewBound stops repeat attachment until G resets it. Context requests go through v() and
 * du(), which share one cached wrapper.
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

import com.google.android.apps.photosgo.sharing.SharingAppGridView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j$.util.Optional;

import java.util.Locale;

public final class SharingAppGridDialogFragment extends HiltSharingAppGridDialogFragment implements BindableView, PeerHost, LocaleHolder, TraceHolder {
    /**
     * Filled once in d(Context); a(Bundle) also writes gridViewPeer into it, so a(Bundle) needs
     * the fragment attached first.
     */
    private SharingAppGridDialogPeer peer;
    /**
     * Built lazily by du() and then reused, never cleared.
     */
    private Context wrappedContext;
    /**
     * Cleared by G after the superclass step and set only in i() after listeners are attached
     * there; aa never changes it.
     */
    private boolean viewBound;
    /**
     * Becomes true at the end of a normal g(); it then blocks getPeer and any second attach.
     */
    private boolean destroyed;
    /**
     * Returned by I() and paired with tracer in the observer added on first attach.
     */
    private final LifecycleRegistry componentManager = new LifecycleRegistry(this);
    /**
     * Shared by the traced callbacks; its trace field backs getTraceHandle.
     */
    private final ComponentManager3 tracer = new ComponentManager3(this);

    @Deprecated
    public SharingAppGridDialogFragment() {
        DeprecationHelper.checkConstructorUse();
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The trace begun here ends exactly once: by endTrace after the try on success, or inside
        // the catch before rethrowing.
        tracer.startTrace();
        try {
            super.G(inflater, group, bundle);
            // Reset after the superclass step so that the next resume with b set binds the new
            // view again; if super.G throws, the flag keeps its old value.
            viewBound = false;
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
        // Null on success; the superclass result is dropped.
        return null;
    }

    @Override
    public final LifecycleRegistry I() {
        return componentManager;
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
        // Uses a TraceScope object from tracer instead of the start/end pair, closed once on
        // either exit path.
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
        // The same lifecycle scope kind is used in Z() and f().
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
        // Starts false and becomes true only when the media type is absent or VIDEO.
        boolean videoOrUnset = false;
        // The superclass dialog is discarded; the bottom sheet below is what is returned.
        super.a(bundle);
        SharingAppGridDialogPeer peer = getPeer();
        Fragment fragment = peer.fragment;
        Context context = fragment.v();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and without attaching; the view later becomes the bottom sheet's
        // content.
        View view = inflater.inflate(2131558613, (ViewGroup)null, false);
        SharingAppGridView gridView = (SharingAppGridView)view.findViewById(2131362453);
        // Stores the grid view's own peer on the dialog peer, replacing any earlier one each time
        // the dialog is built.
        peer.gridViewPeer = gridView.getPeer();
        // The column count is the integer resource minus one; for example, a resource value of 4
        // puts 3 into the request.
        int columnCount = context.getResources().getInteger(2131427331) - 1;
        Optional mediaTypes = peer.mediaType;
        // Example: an empty optional or Optional.of(MediaType.VIDEO) sets videoOrUnset to true,
        // and any other present media type leaves it false.
        if (!mediaTypes.isEmpty()) {
            Object mediaType = mediaTypes.get();
            MediaType videoType = MediaType.VIDEO;
            if (((MediaType) mediaType).equals(videoType)) {
                videoOrUnset = true;
            }
        } else {
            videoOrUnset = true;
        }
        ResourceRouter router = peer.resourceRouter;
        BackupStatusSource backupStatusSource = peer.backupStatusSource;
        boolean shareFlag = peer.shareFlag;
        // The request carries the backup status source, the column count, the media flag and the
        // peer's share flag, in that order.
        SharingAppsRequest gridParams = new SharingAppsRequest(backupStatusSource, columnCount, videoOrUnset, shareFlag);
        SubscriptionCallback componentHolder = peer.subscriptionCallback;
        // Passes StalenessPolicy.DONT_CARE and the peer's subscription callback; each call of
        // a(Bundle) subscribes again.
        router.subscribe(gridParams, StalenessPolicy.DONT_CARE, componentHolder);
        // The sheet uses the same context as the inflater and takes the inflated view as its
        // content.
        BottomSheetDialog bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(view);
        BottomSheetBehavior behavior = bottomSheet.a();
        behavior.W(3);
        behavior.v = true;
        // The grid view goes to an inner show listener with code 2, which is wrapped by an
        // InfoDialogShowListener bound to the fragment with code 3.
        InfoDialogShowListener gridListener = new InfoDialogShowListener(peer, gridView, 2);
        bottomSheet.setOnShowListener(new InfoDialogShowListener(fragment, gridListener, 3));
        // The opened count is logged only when bundle is null; a call with a saved bundle builds
        // the sheet without logging, using the holder from the peer's provider cast to
        // StreamzHolder.
        if (bundle == null) {
            ((StreamzHolder)peer.streamzHolderProvider.a()).logOpened();
        }
        return bottomSheet;
    }

    @Override
    public final SharingAppGridDialogPeer getPeer() {
        // Reads the field once so both checks and the return see the same reference.
        SharingAppGridDialogPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        // The peer stays referenced after destruction, so this flag is what rejects late calls.
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final FragmentComponent getTraceHandle() {
        return (FragmentComponent) tracer.trace;
    }

    @Override
    public final Locale getLocale() {
        return ContextUtils.getLocale(this);
    }

    @Override
    public final void attachTrace(FragmentComponent component, boolean z) {
        tracer.attachTrace(component, z);
    }

    @Override
    public final void setParentTrace(FragmentComponent d) {
        tracer.parentTrace = d;
    }

    @Override
    public final void aa(View view, Bundle bundle) {
        tracer.startTrace();
        try {
            // On this path, binding happens only when b is false and viewBound is false; the view
            // is stored in the holder from Checks.getViewHolder before attachListeners runs with
            // this fragment and its peer.
            if ((!b) && (!viewBound)) {
                Checks.getViewHolder(this).view = view;
                getPeer();
                SharingAppGridDialogPeer.attachListeners(this, getPeer());
            }
            // The superclass step runs after any binding, on every call.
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
        // Passes only for a null stored value or the identical bundle instance; a different
        // bundle, even with equal contents, fails the check.
        Checks.checkArgument(args == null || args == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.af(bundle);
    }

    @Override
    public final boolean ap(MenuItem item) {
        // The menu-item scope is closed before the handled flag is returned.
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
        tracer.startTrace();
        try {
            // A fragment that has gone through g() cannot be attached again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            } else {
                super.d(context);
                // Only the first attach creates the peer and registers the observer; later
                // attaches of a live instance keep both.
                if (peer == null) {
                    SharingAppGridDialogPeerFactory factory = ContextUtils.getEntryPoint(this, SharingAppGridDialogPeerFactory.class);
                    // Peer construction runs inside span 210, closed whether createGridDialogPeer
                    // returns or throws.
                    ScopedCloser closer = Checks.beginSpan(210, SharingAppGridDialogFragment.class, "CreatePeer");
                    try {
                        peer = factory.createGridDialogPeer();
                    } catch (Throwable e) {
                        try {
                            closer.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                        throw e;
                    }
                    closer.close();
                    ad.a(new TracedLifecycleObserver(tracer, componentManager));
                }
                Fragment fragment = D;
                // A TraceHolder in D lends its trace handle only when tracer has no trace yet.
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
            // The returned clone is bound to a new ContextWrapperImpl, so views it inflates get
            // the wrapped context.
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
        // The first call wraps super.v(); later calls return that same wrapper.
        if (wrappedContext == null) {
            wrappedContext = new ContextWrapperImpl(this, super.v());
        }
        return wrappedContext;
    }

    @Override
    public final Context v() {
        // Returns null while the superclass has no context, otherwise the cached wrapper from
        // du().
        if (super.v() == null) {
            return null;
        }
        return du();
    }

    @Override
    public final void e(Bundle bundle) {
        tracer.startTrace();
        try {
            // Only the superclass step is traced here; the peer is not touched.
            super.e(bundle);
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
        TraceScope traceScope = tracer.traceDestroy();
        try {
            super.g();
            // Reached only when super.g returns normally; if it throws, destroyed stays false.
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
            Checks.afterResume(this);
            // Dialog path: when b is true, the dialog's view is found through Checks and bound on
            // the first resume after G, and viewBound makes later resumes skip this block.
            if (b) {
                if (!viewBound) {
                    View view = Checks.findDialogView(this);
                    Checks.getViewHolder(this).view = view;
                    getPeer();
                    SharingAppGridDialogPeer.attachListeners(this, getPeer());
                    // Set only after attachListeners returns, so a failure there lets the next
                    // resume try again.
                    viewBound = true;
                }
                // Runs on each resume with b set, whether or not binding happened this time.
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
    public final void dv() {
        // This scope comes straight from TraceHelper.beginTrace, not from the fragment's tracer.
        TraceScope traceScope = TraceHelper.beginTrace();
        try {
            super.dv();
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
        // Opens and closes a cancel scope; no other work happens here.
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

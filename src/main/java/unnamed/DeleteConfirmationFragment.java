/*
 * Shows a delete confirmation dialog for a list of media ids and wraps the lifecycle callbacks in
 * tracing. The peer is created once in onAttach and holds the dialog options, ids and click
 * handling. onCreateDialog reads the peer to build the title, body, buttons and optional confirm
 * checkbox, and onActivityCreated fills the peer's resolvedData. Most callbacks open a span or
 * scope on the trace manager, call the superclass, and close it afterwards even on failure.
 * getPeer fails before onAttach and after onDestroy, and a destroyed instance refuses to attach
 * again.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.Locale;

public final class DeleteConfirmationFragment extends HiltFragmentBase implements BindableView, PeerHost, DialogLifecycle, ComponentOwner {
    /**
     * Null until the first onAttach creates it; getPeer refuses to return it once destroyed is
     * set.
     */
    private DeleteDialogPeer peer;
    /**
     * Built lazily by getWrappedContext from the base context and reused after that.
     */
    private Context wrappedContext;
    /**
     * Set only after super.onDestroy returns normally and never cleared, so getPeer and onAttach
     * both fail afterwards.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and handed, with the trace manager, to the observer registered in
     * onAttach.
     */
    private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);
    /**
     * Opens and closes the tracing spans and scopes around the callbacks and holds the fragment
     * component.
     */
    private final FragmentTraceManager traceManager = new FragmentTraceManager(this);

    /**
     * Called by newInstance before it injects the instance and stores the options.
     */
    @Deprecated
    public DeleteConfirmationFragment() {
        DeprecationHelper.suppressDeprecation();
    }

    @Deprecated
    public static DeleteConfirmationFragment newInstance(DeleteDialogParams options) {
        DeleteConfirmationFragment instance = new DeleteConfirmationFragment();
        ContextUtils.inject(instance);
        ComponentManager.attach(instance);
        FragmentArgs.put(instance, options);
        return instance;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is ignored and null is returned, so no separate content view is
        // supplied beside the dialog.
        this.traceManager.startSpan();
        // If the superclass throws, the span is still ended, and a failure while ending it is
        // added as suppressed so the original error is the one rethrown; the other span wrappers
        // here follow the same pattern.
        try {
            super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
        return null;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.traceManager.startSpan();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses a closeable scope instead of a span; it is closed on both the normal and the
        // failing path, with the same suppressed-error handling.
        TraceComponent resultScope = this.traceManager.beginResultScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                resultScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        resultScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.traceManager.startSpan();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onPause() {
        TraceComponent beginScope = this.traceManager.beginScope();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                beginScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        beginScope.close();
    }

    @Override
    public final void onStart() {
        this.traceManager.startSpan();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onStop() {
        TraceComponent beginScope = this.traceManager.beginScope();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                beginScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        beginScope.close();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        DeleteDialogPeer peer = getPeer();
        Fragment fragment = peer.fragment;
        DeleteDialogParams deleteDialogParams = peer.options;
        Context context = fragment.getContext();
        int flags = deleteDialogParams.bitField;
        // Title is the explicit title when bit 4 of bitField is set; otherwise a formatted count,
        // taken from count when bit 16 is set, else from the id list size. Example: bitField 0
        // with 3 ids formats 3, and bitField 16 with count 7 formats 7 no matter how many ids
        // there are.
        String title = (flags & 4) != 0 ? deleteDialogParams.title : MessageFormats.format(context, R.string.delete_confirmation_title, "count", Integer.valueOf((flags & 16) != 0 ? deleteDialogParams.count : peer.ids.size()));
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.ThemeOverlay_Photos_MaterialAlertDialog_DeleteConfirmation);
        builder.applyDefaults();
        builder.setTitle(title);
        // A checkbox layout replaces the plain message when the options ask for it or there are
        // more than 10 ids; its click listener is built around the peer.
        if (deleteDialogParams.showCheckbox || peer.ids.size() > 10) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.delete_confirmation_dialog, null, false);
            peer.confirmCheckBox = (CheckBox) inflate.findViewById(R.id.confirm_checkbox);
            peer.confirmCheckBox.setOnClickListener(new PeerClickListener(peer, 9, null));
            builder.setView(inflate);
        } else {
            // Body text is the description when bit 8 of bitField is set, else the default string,
            // and either one is parsed as HTML.
            builder.setMessage(Html.fromHtml((deleteDialogParams.bitField & 8) != 0 ? deleteDialogParams.description : fragment.getString(R.string.delete_confirmation_desc), 63));
        }
        EventCoordinator traceContext = peer.traceContext;
        // Both buttons report through the same event coordinator and peer, each under its own
        // event name.
        builder.setPositiveButton(R.string.delete_delete_button, new InteractionEvent(traceContext, 22, "Deletion Click", peer));
        Drawable drawable = context.getDrawable(R.drawable.quantum_gm_ic_done_vd_theme_24);
        // getClass() throws NullPointerException here if the drawable could not be loaded.
        drawable.getClass();
        builder.params.icon = drawable;
        builder.setNegativeButton(R.string.delete_cancel_button, new InteractionEvent(traceContext, 23, "Cancel Deletion Click", peer));
        Drawable drawable2 = context.getDrawable(R.drawable.quantum_gm_ic_close_vd_theme_24);
        drawable2.getClass();
        builder.setIcon(drawable2);
        AlertDialog create = builder.create();
        // The show listener bound to the dialog is itself wrapped in one bound to the fragment
        // before it is set.
        InfoDialogShowListener peerShowListener = new InfoDialogShowListener(peer, create, 1);
        create.setOnShowListener(new InfoDialogShowListener(fragment, peerShowListener, 3));
        // Touching outside the dialog does not dismiss it.
        create.setCanceledOnTouchOutside(false);
        // The open is logged only on first creation, not when the dialog is rebuilt from saved
        // state.
        if (savedInstanceState == null) {
            ((OpenLogger) ((ApplicationComponent) peer.accountProvider.get()).dialogOpenLogger.get()).logOpen();
        }
        return create;
    }

    @Override
    public final DeleteDialogPeer getPeer() {
        // Two failure cases: no peer yet, before the first onAttach, and a fragment that has been
        // destroyed.
        DeleteDialogPeer deleteDialogPeer = this.peer;
        if (deleteDialogPeer != null) {
            if (!this.destroyed) {
                return deleteDialogPeer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final FragmentComponent getFragmentComponent() {
        // Casts whatever component the trace manager currently holds.
        return (FragmentComponent) this.traceManager.component;
    }

    @Override
    public final Locale getLocale() {
        return ViewModelFactories.localeOf(this);
    }

    @Override
    public final void setFragmentComponent(FragmentComponent component, boolean force) {
        // force is passed on unchanged; onAttach passes true when it takes the parent's component.
        this.traceManager.setComponent(component, force);
    }

    @Override
    public final void setPendingComponent(FragmentComponent component) {
        // Stored on the trace manager directly; getFragmentComponent reads component, not this
        // pending value.
        this.traceManager.pendingComponent = component;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.traceManager.startSpan();
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    public final void onLayoutChanged(int layout, int itemCount) {
        // Records the layout and item count, then ends the current span; no span is started in
        // this method.
        this.traceManager.recordLayout(layout, itemCount);
        Tracing.endSpan();
    }

    @Override
    public final void setArguments(Bundle args) {
        // The check passes only when the bundle held in this field is null or the very same
        // instance as args, so a different bundle cannot replace the arguments.
        Bundle bundle = this.l;
        Checks.checkArgument(bundle == null || bundle == args, "Cannot overwrite fragment arguments. See - http://docs.example/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(args);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is captured first and returned only after the options scope is
        // closed.
        TraceComponent beginOptionsScope = this.traceManager.beginOptionsScope();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        } catch (Throwable th) {
            try {
                beginOptionsScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        beginOptionsScope.close();
        return onOptionsItemSelected;
    }

    @Override
    public final void onAttach(Context context) {
        this.traceManager.startSpan();
        try {
            // Because destroyed is never cleared, an instance can be attached again only until its
            // first onDestroy.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach, and the trace section around it is
            // closed even if the factory throws; the lifecycle observer is added in the same
            // branch, so it is registered once.
            if (this.peer == null) {
                DeleteDialogPeerFactory peerFactory = ViewModelFactories.getEntryPoint(this, DeleteDialogPeerFactory.class);
                TraceSection beginTrace = Checks.beginTrace(21, DeleteConfirmationFragment.class, "CreatePeer");
                try {
                    this.peer = peerFactory.createDeleteDialogPeer();
                } catch (Throwable th) {
                    try {
                        beginTrace.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                beginTrace.close();
                this.ad.addObserver(new TraceLifecycleObserver(this.traceManager, this.fragmentLifecycle));
            }
            // A parent that owns a component passes it down, but only while this fragment's trace
            // manager has none yet.
            Fragment fragment = this.parentFragment;
            if (fragment instanceof ComponentOwner) {
                if (traceManager.component == null) {
                    traceManager.setComponent(((ComponentOwner) fragment).getFragmentComponent(), true);
                }
            }
        } catch (Throwable th3) {
            try {
                Tracing.endSpan();
            } catch (Throwable th4) {
                th3.addSuppressed(th4);
            }
            throw th3;
        }
        Tracing.endSpan();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.traceManager.startSpan();
        LayoutInflater cloneInContext;
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // Returned inflaters are rebound to a ContextWrapperImpl, so views inflate against the
            // wrapped context.
            cloneInContext = layoutInflater.cloneInContext(new ContextWrapperImpl(this, layoutInflater));
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
        return cloneInContext;
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Cached after the first call, so every later caller shares one wrapper built from the
        // context present at that time.
        if (this.wrappedContext == null) {
            this.wrappedContext = new ContextWrapperImpl(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        this.traceManager.startSpan();
        try {
            super.onActivityCreated(savedInstanceState);
            DeleteDialogPeer peer = getPeer();
            // getPeer throws here if onAttach has not created the peer; resolvedData is filled
            // from the peer's mediaRepository and fragment after the superclass step.
            peer.resolvedData = peer.mediaRepository.a(peer.fragment);
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onDestroyView() {
        TraceComponent beginScope = this.traceManager.beginScope();
        try {
            super.onDestroyView();
        } catch (Throwable th) {
            try {
                beginScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        beginScope.close();
    }

    @Override
    public final void onDestroy() {
        // If super.onDestroy throws, destroyed stays false and the scope is still closed.
        TraceComponent beginDestroyScope = this.traceManager.beginDestroyScope();
        try {
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                beginDestroyScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        beginDestroyScope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        this.traceManager.startSpan();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onResume() {
        this.traceManager.startSpan();
        try {
            super.onResume();
            // After resuming, the fragment must be attached, and the options menu is checked only
            // when hasOptionsMenu is set.
            Checks.checkAttached(this);
            if (this.hasOptionsMenu) {
                Checks.ensureMenu(this);
            }
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onDetach() {
        this.traceManager.startSpan();
        try {
            super.onDetach();
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        this.traceManager.startSpan();
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Opens and immediately closes the cancel scope; no superclass call is made here.
        TraceComponent beginCancelScope = this.traceManager.beginCancelScope();
        beginCancelScope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        TraceComponent beginDismissScope = this.traceManager.beginDismissScope();
        try {
            super.onDismiss(dialog);
        } catch (Throwable th) {
            try {
                beginDismissScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        beginDismissScope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached; once attached, returns the cached wrapper instead of the
        // base context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }
}

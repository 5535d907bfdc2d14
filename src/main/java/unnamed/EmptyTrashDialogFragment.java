/*
 * Confirmation dialog for emptying the trash, built as a fragment that hands its behaviour to an
 * EmptyTrashDialogListener peer. The peer is created once in onAttach and gets its result handler
 * in onActivityCreated. It then receives both button clicks from the dialog built in
 * onCreateDialog. Most lifecycle callbacks run their superclass work inside a trace opened by the
 * component manager and closed in a finally block or try-with-resources, so the trace ends even if
 * the callback throws. After onDestroy the fragment can neither hand out its peer nor be attached
 * again; a new instance is required.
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

public final class EmptyTrashDialogFragment extends InjectableFragment2 implements BindableView,
        PeerAware,
        LocaleAware,
        ComponentOwner {

    /**
     * Returned by getLifecycle; onAttach passes it to the TracedLifecycleObserver it registers.
     */
    private final LifecycleRegistry lifecycleHelper;
    /**
     * Null until the first onAttach; read only through getPeer.
     */
    private EmptyTrashDialogListener peer;
    /**
     * Built lazily by getWrappedContext and reused afterwards.
     */
    private Context hostContext;
    /**
     * Set at the end of onDestroy; getPeer and onAttach both refuse to proceed once it is true.
     */
    private boolean destroyed;
    private final ComponentManager3 componentManager;

    @Deprecated
    public EmptyTrashDialogFragment() {
        this.lifecycleHelper = new LifecycleRegistry(this);
        this.componentManager = new ComponentManager3(this);
        DeprecationHelper.check();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.componentManager.enterTrace();
        try {
            super.onCreateView(inflater, container, bundle);
        } finally {
            TraceHelper.endTrace();
        }
        return null;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleHelper;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.componentManager.enterTrace();
        try {
            super.onCreate(bundle);
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // try-with-resources closes the trace scope even if super throws.
        try (TraceScope panel = this.componentManager.traceActivityResult()) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try (TraceScope panel = this.componentManager.traceMenuItem()) {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onStart() {
        this.componentManager.enterTrace();
        try {
            super.onStart();
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final void onResume() {
        this.componentManager.enterTrace();
        try {
            super.onResume();
            Checks.checkViewAttached(this);
            // The dialog attachment check runs only when b is set.
            if (this.b) {
                Checks.checkDialogAttached(this);
            }
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final void onPause() {
        try (TraceScope panel = this.componentManager.traceLifecycleEvent()) {
            super.onPause();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        try (TraceScope panel = this.componentManager.traceDismiss()) {
            super.onDismiss(dialog);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only opens and at once closes a cancel trace.
        this.componentManager.traceCancel().close();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        EmptyTrashDialogListener onClickListener = this.getPeer();
        Context context = onClickListener.fragment.getContext();
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 2132017558);
        builder.setTitle(2131951821);
        builder.setMessage(2131951683);
        builder.setPositiveButton(2131951818,
                new InteractionEvent(onClickListener.eventLogger, 26, "Empty Trash Confirmation Click", onClickListener));
        builder.setNegativeButton(2131951680,
                new InteractionEvent(onClickListener.eventLogger, 27, "Cancel Empty Trash Click",
                        onClickListener));
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new InfoDialogShowListener(onClickListener.fragment, new DialogShowListener(onClickListener, 1), 3));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final EmptyTrashDialogListener getPeer() {
        EmptyTrashDialogListener peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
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
    public final FragmentComponent getCurrentNode() {
        return (FragmentComponent) this.componentManager.node;
    }

    public final Locale getLocale() {
        return ViewModelFactories.localeOf(this);
    }

    @Override
    public final void bindNode(FragmentComponent fragmentComponent, boolean z) {
        this.componentManager.setNode(fragmentComponent, z);
    }

    @Override
    public final void setNodeParent(FragmentComponent fragmentComponent) {
        this.componentManager.parentNode = fragmentComponent;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        this.componentManager.enterTrace();
        try {
            super.onActivityCreated(bundle);
            EmptyTrashDialogListener dialog = this.getPeer();
            dialog.resultHandler = dialog.trashModule.create(dialog.fragment);
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.componentManager.enterTrace();
        try {
            super.onViewCreated(view, bundle);
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        this.componentManager.enterTrace();
        try {
            super.onViewStateRestored(bundle);
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.componentManager.enterTrace();
        try {
            super.onSaveInstanceState(bundle);
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final void setArguments(Bundle bundle) {
        Bundle arguments = this.l;
        Checks.checkArgument(arguments == null || arguments == bundle,
                "Cannot overwrite fragment arguments. See - http://docs.example/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    /**
     * Forwards both levels to the manager's trace and closes it immediately.
     */
    public final void onTrimLevel(int level, int level2) {
        this.componentManager.traceTrimLevel(level, level2);
        TraceHelper.endTrace();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.componentManager.enterTrace();
        try {
            super.onAttach(activity);
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.componentManager.enterTrace();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);

            if (this.peer == null) {
                EmptyTrashPeerFactory peerFactory = ViewModelFactories.getEntryPoint(this, EmptyTrashPeerFactory.class);
                try (TraceSpan span = Checks.beginSpan(25, EmptyTrashDialogFragment.class, "CreatePeer")) {
                    this.peer = peerFactory.createEmptyTrashPeer();
                }
                this.ad.addObserver(new TracedLifecycleObserver(this.componentManager, this.lifecycleHelper));
            }
            Fragment parent = this.parentFragment;
            if (parent instanceof ComponentOwner) {
                ComponentManager3 provider = this.componentManager;
                if (provider.node == null) {
                    provider.setNode(((ComponentOwner) parent).getCurrentNode(), true);
                }
            }
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.componentManager.enterTrace();
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
            return layoutInflater.cloneInContext(new ContextWrapperImpl(this, layoutInflater));
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Deprecated
    @Override
    public final Context getWrappedContext() {
        if (hostContext == null) {
            hostContext = new ContextWrapperImpl(this, super.getContext());
        }
        return hostContext;
    }

    @Override
    public final void onDestroyView() {
        try (TraceScope panel = this.componentManager.traceLifecycleEvent()) {
            super.onDestroyView();
        }
    }

    @Override
    public final void onDetach() {
        try (TraceScope panel = this.componentManager.traceLifecycleEvent()) {
            super.onDetach();
        }
    }

    @Override
    public final void onDestroy() {
        try (TraceScope panel = this.componentManager.traceDestroy()) {
            // destroyed is set only after super.onDestroy, so code running inside it can still
            // reach the peer.
            super.onDestroy();
            this.destroyed = true;
        }
    }

    @Override
    public final void onStop() {
        this.componentManager.enterTrace();
        try {
            super.onStop();
        } finally {
            TraceHelper.endTrace();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }
}

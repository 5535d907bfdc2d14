/*
 * Dialog fragment that asks the user to allow or deny a permission and reports the choice as a
 * PermissionResult event. It creates a PermissionDialogPeer once in onAttach and relies on it in
 * onCreate, onCreateDialog and onCancel, so peer() only works between attach and destroy. Most
 * lifecycle callbacks are wrapped in a trace span or TraceScope from their own ComponentManager3.
 * Each wrapper ends the span on both normal return and exception, and attaches any failure from
 * closing as a suppressed exception. An instance can be attached only once: after onDestroy it
 * rejects reattachment and peer access.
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

public final class PermissionDialogFragment extends BaseHiltFragment implements PeerLifecycleObserver, FragmentPeerHost, LocaleHolder, ComponentOwner {
    /**
     * Lifecycle returned by getLifecycle; onAttach registers a TracedLifecycleObserver built from
     * it and the component manager.
     */
    private final LifecycleRegistry stateHelper = new LifecycleRegistry(this);
    /**
     * Separate from the lazily created manager in BaseHiltFragment: this one holds the fragment
     * component and opens the trace spans used by the callbacks.
     */
    private final ComponentManager3 componentManager;
    /**
     * Cached by getContext on first use and kept from then on.
     */
    private Context hiltContext;
    /**
     * Set at the end of a successful onDestroy; after that, peer() and onAttach throw.
     */
    private boolean destroyed;
    /**
     * Created in the first onAttach and never replaced.
     */
    private PermissionDialogPeer peer;

    @Deprecated
    public PermissionDialogFragment() {
        // Created in the constructor so that tracing works from the first callback, before attach.
        componentManager = new ComponentManager3(this);
        DeprecationHelper.checkDeprecatedUsage();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        componentManager.beginLifecycleSpan();
        try {
            // Pattern used throughout: on failure the span is ended, any failure from ending it is
            // attached as suppressed, and the original is rethrown; on success the span is ended
            // after the call.
            super.onCreateView(layoutInflater, viewGroup, bundle);
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
        // Returns null whatever the superclass built, so the fragment has no content view of its
        // own and its UI comes from onCreateDialog.
        return null;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return stateHelper;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        componentManager.beginLifecycleSpan();
        try {
            super.onActivityCreated(bundle);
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
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Activity results, pause, stop, view destruction, destroy, cancel, dismiss and menu
        // selection use a TraceScope object closed the same way, instead of TraceHelper.endSpan.
        TraceScope scope = componentManager.beginActivityResult();
        try {
            super.onActivityResult(i, i2, intent);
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
    public final void onAttach(Activity activity) {
        componentManager.beginLifecycleSpan();
        try {
            // Runs BaseHiltFragment's check that a repeat attach uses the same activity.
            super.onAttach(activity);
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
    public final void onPause() {
        TraceScope scope = componentManager.beginTeardown();
        try {
            super.onPause();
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
    public final void onStart() {
        componentManager.beginLifecycleSpan();
        try {
            super.onStart();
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
    public final void onStop() {
        TraceScope scope = componentManager.beginTeardown();
        try {
            super.onStop();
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
    public final Dialog onCreateDialog(final Bundle bundle) {
        super.onCreateDialog(bundle);
        // Throws if called before onAttach created the peer or after onDestroy.
        PermissionDialogPeer permissionDialogPeer = peer();
        // The dialog is built on the peer's fragment host context, which is this fragment's
        // wrapped context.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(permissionDialogPeer.fragment.getHostContext(), 2132017557);
        alertDialogBuilder.setTitle(2131952152);
        alertDialogBuilder.setMessage(2131952151);
        EventCoordinator interactionLogger = permissionDialogPeer.interactionLogger;
        // Each button gets an InteractionEvent that carries the logger, its own event number, a
        // description and the peer.
        alertDialogBuilder.setPositiveButton(2131952149, new InteractionEvent(interactionLogger, 212, "Permission dialog allow button clicked", permissionDialogPeer));
        alertDialogBuilder.setNegativeButton(2131952150, new InteractionEvent(interactionLogger, 213, "Permission dialog deny button clicked", permissionDialogPeer));
        AlertDialog dialog = alertDialogBuilder.create();
        // Tapping outside does not dismiss the dialog, so the user must pick a button or cancel; a
        // cancel reaches onCancel, which reports a denial.
        dialog.setCanceledOnTouchOutside(false);
        DialogShowListener showListener = new DialogShowListener(permissionDialogPeer, 4);
        PermissionDialogFragment permissionDialogFragment = permissionDialogPeer.fragment;
        // The show listener is wrapped together with the fragment before it is set on the dialog.
        dialog.setOnShowListener(new InfoDialogShowListener(permissionDialogFragment, showListener, 3));
        return dialog;
    }

    @Override
    public final PermissionDialogPeer peer() {
        // Guards both ends of the peer's life: null before the first onAttach, and the destroyed
        // flag after onDestroy.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!destroyed) {
            return peer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // Supplies the manager that BaseHiltFragment.getComponentManager creates lazily; it is
        // separate from the componentManager field here.
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final FragmentComponent getFragmentComponent() {
        return (FragmentComponent) componentManager.component;
    }

    @Override
    public final Locale getLocale() {
        return ViewModelFactories.getLocale(this);
    }

    @Override
    public final void attachComponent(FragmentComponent component, boolean activityAttachRequired) {
        componentManager.setComponent(component, activityAttachRequired);
    }

    @Override
    public final void setFragmentComponent(FragmentComponent fragmentComponent) {
        // Unlike attachComponent, this stores the component as pending without going through
        // setComponent.
        componentManager.pendingComponent = fragmentComponent;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        componentManager.beginLifecycleSpan();
        try {
            super.onViewCreated(view, bundle);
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
    public final void setArguments(Bundle bundle) {
        // Allows the first assignment and re-setting the same bundle; a different bundle throws,
        // so arguments are fixed once set.
        Checks.checkArgument(this.getArguments() == null || this.getArguments() == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/help");
        super.setArguments(bundle);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope scope = componentManager.beginMenuItemSelected();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
        // The handled flag is returned only after the scope has closed.
        return handled;
    }

    @Override
    public final void setAnimations(int i, int i2) {
        componentManager.setAnimations(i, i2);
        TraceHelper.endSpan();
    }

    @Override
    public final void onAttach(Context context) {
        componentManager.beginLifecycleSpan();
        try {
            // Checked first, so a destroyed instance is refused before any base-class attach work
            // runs.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created once per instance; the observer is registered in the same
            // branch, so it is added only once.
            if (peer == null) {
                PermissionDialogPeerFactory permissionDialogPeerFactory = ViewModelFactories.getEntryPoint(this, PermissionDialogPeerFactory.class);
                // Peer creation is timed in its own trace section, which is closed on both success
                // and failure.
                TraceSection section = Checks.beginTraceSection(211, PermissionDialogFragment.class, "CreatePeer");
                try {
                    peer = permissionDialogPeerFactory.getPermissionDialogPeer();
                } catch (Throwable th) {
                    try {
                        section.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                section.close();
                ad.addObserver(new TracedLifecycleObserver(componentManager, stateHelper));
            }
            // If the parent fragment owns a component and none is set yet, this fragment takes the
            // parent's component; a component that is already set is kept.
            Fragment fragment = this.parentFragment;
            if (fragment instanceof ComponentOwner) {
                ComponentManager3 manager = componentManager;
                if (manager.component == null) {
                    manager.setComponent(((ComponentOwner) fragment).getFragmentComponent(), true);
                }
            }
        } catch (Throwable th3) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th4) {
                th3.addSuppressed(th4);
            }
            throw th3;
        }
        TraceHelper.endSpan();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        componentManager.beginLifecycleSpan();
        LayoutInflater clonedInflater;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // The base class inflater already wraps its context; this clones it again around a
            // ContextWrapperImpl for this fragment.
            clonedInflater = inflater.cloneInContext(new ContextWrapperImpl(this, inflater));
        } catch (Throwable th) {
            try {
                TraceHelper.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceHelper.endSpan();
        return clonedInflater;
    }

    @Override
    @Deprecated
    public final Context getContext() {
        if (hiltContext == null) {
            // super.getHostContext() is BaseHiltFragment's version, so this wraps the base class's
            // context wrapper; the result is cached and returned on every later call.
            hiltContext = new ContextWrapperImpl(this, super.getHostContext());
        }
        return hiltContext;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        componentManager.beginLifecycleSpan();
        try {
            // onCreate must come after onAttach, because peer() throws if the peer has not been
            // created yet.
            super.onCreate(bundle);
            PermissionDialogPeer permissionDialogPeer = peer();
            // The controller is made by the peer's result factory from this fragment.
            permissionDialogPeer.controller = permissionDialogPeer.resultFactory.create(permissionDialogPeer.fragment);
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
    public final void onDestroyView() {
        TraceScope scope = componentManager.beginTeardown();
        try {
            super.onDestroyView();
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
    public final void onDestroy() {
        TraceScope scope = componentManager.beginDestroy();
        try {
            super.onDestroy();
            // Set only if super.onDestroy returns normally; a failing onDestroy leaves the flag
            // false.
            destroyed = true;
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
    public final void onViewStateRestored(Bundle bundle) {
        componentManager.beginLifecycleSpan();
        try {
            super.onViewStateRestored(bundle);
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
    public final void onResume() {
        componentManager.beginLifecycleSpan();
        try {
            super.onResume();
            Checks.trackResumed(this);
            if (this.b) {
                Checks.trackDialogResumed(this);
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
    public final void onDetach() {
        componentManager.beginLifecycleSpan();
        try {
            super.onDetach();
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
    public final void onSaveInstanceState(Bundle bundle) {
        componentManager.beginLifecycleSpan();
        try {
            super.onSaveInstanceState(bundle);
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
        TraceScope scope = componentManager.beginCancel();
        try {
            PermissionDialogPeer permissionDialogPeer = peer();
            // A cancel is reported the same way as the deny button: a PermissionResult(false) sent
            // from the fragment.
            Checks.sendEvent(new PermissionResult(false), permissionDialogPeer.fragment);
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
        TraceScope scope = componentManager.beginDismiss();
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
    public final Context getHostContext() {
        // Null when the base class has no host context; otherwise the cached wrapper from
        // getContext.
        return super.getHostContext() == null ? null : getContext();
    }
}

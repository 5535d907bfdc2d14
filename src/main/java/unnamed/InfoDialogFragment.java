/*
 * Dialog fragment that shows an informational alert built from an InfoDialogProto. It hands
 * settings, clicks and logging to an OptionDialogHandler peer. The peer is fetched once during
 * onAttach(Context), and peer() refuses to return it before then or after onDestroy. Most
 * lifecycle callbacks run inside a trace, either tracer.enter() paired with Traces.end() or a
 * TraceScope that is closed afterwards. onCreateDialog turns the proto into theme, title, message
 * and buttons, and installs click and show listeners that log visual-element impressions and
 * interactions through the peer.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

public final class InfoDialogFragment extends HiltComponentFragment
        implements PeerHost, DialogLifecycle, BindableView, TraceContextOwner {

    /**
     * Returned from getLifecycle. onAttach also passes it to the TracingLifecycleObserver
     * registered there.
     */
    private final LifecycleRegistry lifecycleBridge = new LifecycleRegistry(this);
    private final FragmentTracer tracer = new FragmentTracer(this);

    /**
     * Assigned once in onAttach(Context). After that, destroyed decides whether peer() may still
     * hand it out.
     */
    private OptionDialogHandler peer;
    private boolean destroyed;
    /**
     * Created on the first getComponentContext call and cached for the fragment's lifetime.
     */
    private Context fragmentContext;

    @Deprecated
    public InfoDialogFragment() {
        DeprecationHelper.check();
    }

    @Deprecated
    public static InfoDialogFragment newInstance(InfoDialogProto arg) {
        InfoDialogFragment fragment = new InfoDialogFragment();
        ContextUtils.prepare(fragment);
        ComponentManager.initialize(fragment);
        FragmentArgs.putProto(fragment, arg);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If super throws, Traces.end still runs. Any error from ending is added as suppressed, so
        // the caller sees the original exception. On success the trace ends after the try.
        tracer.enter();
        try {
            super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
        // Returns null whatever super built, so the fragment provides no content view and the
        // dialog from onCreateDialog is the whole UI.
        return null;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleBridge;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        tracer.enter();
        try {
            super.onCreate(bundle);
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Activity results get their own scope from the tracer rather than the enter/end pair, and
        // the scope is closed on both paths.
        TraceScope scope = tracer.beginActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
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
        tracer.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final void onPause() {
        // Pause, stop and destroy-view share the lifecycle-event scope form of tracing.
        TraceScope scope = tracer.beginLifecycleEvent();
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
    public final void onResume() {
        tracer.enter();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final void onStop() {
        TraceScope scope = tracer.beginLifecycleEvent();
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
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        OptionDialogHandler peer = peer();
        InfoDialogProto dialogSettings = peer.settings;
        AlertDialogBuilder alertDialogBuilder;
        // Bit 4 of bitField means a theme is set. Otherwise the builder is given 0.
        if ((dialogSettings.bitField & 4) != 0) {
            Fragment handlerComponent = peer.handlerComponent;
            alertDialogBuilder = new AlertDialogBuilder(handlerComponent.getContext(), dialogSettings.theme);
        } else {
            Fragment handlerComponent = peer.handlerComponent;
            alertDialogBuilder = new AlertDialogBuilder(handlerComponent.getContext(), 0);
        }
        // Maps titleType to a case number: 0 gives 3 (no title), 1 gives 1 (resource id), 2 gives
        // 2 (string), and any other value gives 0, which throws. After the decrement, titleType 1
        // gives i=0 and calls setTitle with the resource id.
        int titleType = dialogSettings.titleType;
        int i;
        if (titleType != 0) {
            if (titleType != 1) {
                if (titleType != 2) {
                    i = 0;
                } else {
                    i = 2;
                }
            } else {
                i = 1;
            }
        } else {
            i = 3;
        }
        if (i == 0) {
            throw null;
        }
        i--;
        String empty = "";
        if (i != 0) {
            if (i == 1) {
                // Case 2: titleValue holds the title as a String.
                alertDialogBuilder.setTitle(titleType == 2 ? (String) dialogSettings.titleValue : "");
            }
        } else {
            alertDialogBuilder.setTitle(
                    titleType == 1 ? ((Integer) dialogSettings.titleValue).intValue() : 0);
        }

        // Same mapping for the message: 0 gives 3 (none), 3 gives 1 (resource id), 4 gives 2 (HTML
        // string), and any other value gives 0, which throws. For example, messageType 4 gives
        // i4=2, then i5=1, so the message goes through Html.fromHtml.
        int messageType = dialogSettings.messageType;
        int i4;
        if (messageType != 0) {
            if (messageType != 3) {
                if (messageType != 4) {
                    i4 = 0;
                } else {
                    i4 = 2;
                }
            } else {
                i4 = 1;
            }
        } else {
            i4 = 3;
        }
        int i5 = i4 - 1;
        if (i4 == 0) {
            throw null;
        }
        if (i5 != 0) {
            if (i5 == 1) {
                // 63 is Html.FROM_HTML_MODE_COMPACT. Links in this text are made clickable later
                // by the show listener.
                alertDialogBuilder.setMessage(Html.fromHtml(
                        messageType == 4 ? (String) dialogSettings.messageValue : empty,
                        63));
            }
        } else {
            alertDialogBuilder.setMessage(
                    messageType == 3 ? ((Integer) dialogSettings.messageValue).intValue() : 0);
        }
        // Bit 2 means a negative button is configured. A missing VisualElement falls back to the
        // default instance, and its veId is passed as the button's text argument. The click goes
        // through an InteractionEvent that wraps the kind-1 listener.
        if ((dialogSettings.bitField & 2) != 0) {
            VisualElement negativeButton = dialogSettings.negativeButton;
            if (negativeButton == null) {
                negativeButton = VisualElement.DEFAULT_INSTANCE;
            }
            EventCoordinator eventCoordinator = peer.logger;
            int veId = negativeButton.veId;
            InfoDialogClickListener clicker =
                    new InfoDialogClickListener(peer, negativeButton, 1);
            InteractionEvent interactionEvent = new InteractionEvent(
                    eventCoordinator, 46, "Info Dialog Negative Button Click", clicker);
            alertDialogBuilder.setNegativeButton(veId, interactionEvent);
        }
        // Bit 1 means a positive button is configured. It is built the same way as the negative
        // one, but with listener kind 0 and its own event id and label.
        if ((dialogSettings.bitField & 1) != 0) {
            VisualElement positiveButton = dialogSettings.positiveButton;
            if (positiveButton == null) {
                positiveButton = VisualElement.DEFAULT_INSTANCE;
            }
            EventCoordinator eventCoordinator = peer.logger;
            int veId = positiveButton.veId;
            InfoDialogClickListener clicker = new InfoDialogClickListener(peer, positiveButton, 0);
            InteractionEvent positiveClickEvent =
                    new InteractionEvent(
                        eventCoordinator, 47, "Info Dialog Positive Button Click", clicker);
            alertDialogBuilder.setPositiveButton(veId, positiveClickEvent);
        }
        Dialog alertDialog = alertDialogBuilder.create();
        // Touches outside the dialog do not cancel it. Cancelling still reaches onCancel by other
        // means, such as back.
        alertDialog.setCanceledOnTouchOutside(false);
        // The kind-0 listener makes links clickable and logs impressions. It is wrapped in a
        // kind-3 listener owned by the handler's fragment, which forwards the show event only when
        // that fragment's condition holds.
        InfoDialogShowListener showListener = new InfoDialogShowListener(peer, alertDialog, 0);
        InfoDialogFragment peerHandler = peer.handlerComponent;
        alertDialog.setOnShowListener(new InfoDialogShowListener(peerHandler, showListener, 3));
        return alertDialog;
    }

    @Override
    public final OptionDialogHandler peer() {
        // Checks the uninitialized state first, so a call before attach reports that rather than
        // destruction.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return this.peer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    public final TraceContext getTraceContext() {
        // The tracer's stored context is cast back to TraceContext.
        return (TraceContext) tracer.traceContext;
    }

    @Override
    public final Locale getLocale() {
        return ViewModelFactories.getLocale(this);
    }

    @Override
    public final void setTraceContext(TraceContext traceContext, boolean fromParent) {
        // fromParent is true when the context was inherited from a parent fragment, as in
        // onAttach.
        tracer.setTraceContext(traceContext, fromParent);
    }

    @Override
    public final void setPendingTraceContext(TraceContext traceContext) {
        // Only stores the pending context on the tracer. Applying it is left to the tracer.
        tracer.pendingTraceContext = traceContext;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // The manager is built with this fragment and the flag true. HiltFragmentBase2-style code
        // builds it once, on first use.
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        tracer.enter();
        try {
            super.onViewCreated(view, bundle);
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final void setArguments(Bundle bundle) {
        // Passes only when the field read above is null or is the very same Bundle instance. Any
        // other bundle fails checkArgument before super is called.
        Bundle arguments = this.l;
        Checks.checkArgument(
                arguments == null || arguments == bundle,
                "Cannot overwrite fragment arguments. See -"
                    + " http://go.example/fragment-peers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The handled result from super is kept, the scope is closed, and then the result is
        // returned.
        TraceScope scope = this.tracer.beginMenuItemSelection();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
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
        this.tracer.recordAnimations(first, second);
        Traces.end();
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.enter();
        try {
            // Once onDestroy has run, attaching again throws inside the trace, so Traces.end still
            // runs in the catch.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);

            // The peer is fetched only on the first attach, inside a "CreatePeer" trace section
            // that is closed even if the lookup throws. The lifecycle observer is registered only
            // then, so it is not added twice.
            if (this.peer == null) {
                DialogHandlerProvider peerProvider =
                        ViewModelFactories.getEntryPoint(this, DialogHandlerProvider.class);
                TraceSection section = Checks.beginSection(45, InfoDialogFragment.class, "CreatePeer");
                try {
                    this.peer = peerProvider.getDialogHandler();
                } catch (Throwable th) {
                    try {
                        section.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                section.close();
                ad.a(new TracingLifecycleObserver(this.tracer, this.lifecycleBridge));
            }

            // When the fragment read from D implements TraceContextOwner and this tracer has no
            // context yet, the tracer inherits that context with fromParent true.
            Fragment fragment = this.D;
            if (fragment instanceof TraceContextOwner) {
                FragmentTracer fragmentTracer = this.tracer;
                if (fragmentTracer.traceContext == null) {
                    fragmentTracer.setTraceContext(((TraceContextOwner) fragment).getTraceContext(), true);
                }
            }
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.enter();
        LayoutInflater result;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned around a ContextWrapperImpl built from this fragment and the
            // original inflater, so layouts inflated for this fragment use that wrapped context.
            result = inflater.cloneInContext(new ContextWrapperImpl(this, inflater));
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
        return result;
    }

    @Override
    @Deprecated
    public final Context getComponentContext() {
        // Built from the base context present at the first call and reused afterwards.
        if (this.fragmentContext == null) {
            this.fragmentContext = new ContextWrapperImpl(this, super.getContext());
        }
        return this.fragmentContext;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        tracer.enter();
        try {
            super.onActivityCreated(bundle);
            // hostFragment is the logger the show listener uses for impressions and button
            // interactions, so it must be set before the dialog is shown.
            OptionDialogHandler peerHandler = peer();
            peerHandler.hostFragment = peerHandler.metrics.forFragment(peerHandler.handlerComponent);
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final void onDestroyView() {
        TraceScope scope = this.tracer.beginLifecycleEvent();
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
        TraceScope scope = this.tracer.beginDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns. From then on, peer() and onAttach both
            // throw.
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
    public final void onSaveInstanceState(Bundle bundle) {
        this.tracer.enter();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final void onStart() {
        this.tracer.enter();
        try {
            super.onStart();
            // The fragment is always verified. The dialog is verified as well when the field b is
            // true.
            Checks.verifyFragment(this);
            if (this.b) {
                Checks.verifyDialog(this);
            }
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final void onDetach() {
        this.tracer.enter();
        try {
            super.onDetach();
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        this.tracer.enter();
        try {
            super.onViewStateRestored(bundle);
        } catch (Throwable th) {
            try {
                Traces.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Traces.end();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling is reported to the peer as the negative button's VisualElement, or the
        // default instance if none is set.
        TraceScope scope = this.tracer.beginCancel();
        try {
            OptionDialogHandler peerHandler = this.peer();
            VisualElement negativeButton = peerHandler.settings.negativeButton;
            peerHandler.dispatchEvent(negativeButton == null ? VisualElement.DEFAULT_INSTANCE : negativeButton);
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
    public final void onDismiss(DialogInterface dialog) {
        TraceScope scope = this.tracer.beginDismiss();
        try {
            super.onDismiss(dialog);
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
    public final Context getContext() {
        // Returns null while detached. Otherwise returns the cached component context rather than
        // the raw one.
        return super.getContext() == null ? null : getComponentContext();
    }
}

/*
 * Hosts a progress dialog whose MediaPeer is created once, on first attach, through PeerFactory3.
 * The dialog's layout, message, progress bar, title and cancel button all come from the
 * ProgressDialogConfig stored in its arguments. Most lifecycle overrides wrap the superclass call
 * in a trace begun on traceHelper and ended on every path. The peer can be read only between
 * attach and destroy, and cancelling the dialog or pressing its interrupt button sets the peer's
 * interrupt flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.material.progress.MaterialProgressBar;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

// Dialog fragment that shows the progress of a running task.
public final class ProgressDialogFragment
        extends PeerFragmentBase
        implements BindableView, PeerHost, LocaleProvider, ComponentOwner {
    /**
     * Set once in d and never replaced, and getPeer rejects reads before that and after g marks
     * the fragment destroyed.
     */
    private MediaPeer peer;

    /**
     * Built lazily by getWrappedContext and reused afterwards.
     */
    private Context context;
    private final LifecycleRegistry lifecycleCallbacks = new LifecycleRegistry(this);
    private final ComponentManager3 traceHelper = new ComponentManager3(this);
    /**
     * Set in g after super.g returns, and d then refuses any further attach.
     */
    private boolean destroyed;

    @Deprecated
    public ProgressDialogFragment() {
        DeprecationHelper.check();
    }

    @Deprecated
    public static ProgressDialogFragment newInstance(ProgressDialogConfig args) {
        // Order matters: arguments and component are prepared before args are stored. The peer
        // later reads those args back as ProgressDialogConfig.
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        ContextUtils.prepareArguments(fragment);
        ComponentManager.initialize(fragment);
        FragmentArguments.put(fragment, args);
        return fragment;
    }

    @Override
    public View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        traceHelper.beginTrace();
        try {
            super.G(inflater, container, savedInstanceState);
        } catch (Throwable e) {
            // If ending the trace also fails, that error is added to the original as suppressed
            // and the original is rethrown, so the first failure is kept.
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
        // Returns null whatever super.G produced, so the dialog built in a supplies all the
        // content.
        return null;
    }

    // ================= Exception and tracing glue =================

    @Override
    public LifecycleRegistry I() {
        return lifecycleCallbacks;
    }

    @Override
    public void S(Bundle bundle) {
        traceHelper.beginTrace();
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
    public void T(int requestCode, int resultCode, Intent data) {
        // try-with-resources closes the scope on both normal and exceptional exit.
        try (TraceScope ignored = traceHelper.activityResultScope()) {
            super.T(requestCode, resultCode, data);
        }
    }

    @Override
    public void U(Activity activity) {
        traceHelper.beginTrace();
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
    public void W() {
        try (TraceScope ignored = traceHelper.lifecycleScope()) {
            super.W();
        }
    }

    @Override
    public void X() {
        traceHelper.beginTrace();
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
    public void Z() {
        try (TraceScope ignored = traceHelper.lifecycleScope()) {
            super.Z();
        }
    }

    /**
     * Builds the dialog from ProgressDialogConfig and subscribes the progress bar to the peer's progress
     * source.
     */
    @Override
    public Dialog a(Bundle bundle) {
        super.a(bundle);
        MediaPeer fragmentPeer = getPeer();
        Object fragment = fragmentPeer.eventBus;
        Object arguments = fragmentPeer.executor;
        Context context = ((Fragment) fragment).v();
        ProgressDialogConfig args = (ProgressDialogConfig) arguments;
        // styleIndex turns style 0 into 0, the same as style 1: styles 0, 1 and 2 give 0, 0 and 1
        // and use the second layout, while style 3 gives 2 and uses the first.
        int style = ProtoEnums.forNumber(args.style);
        int styleIndex = (style == 0 ? 1 : style) - 1;
        View view;
        if (styleIndex != 0 && styleIndex != 1) {
            view = LayoutInflater.from(context).inflate(2131558604, null, false);
        } else {
            view = LayoutInflater.from(context).inflate(2131558603, null, false);
        }
        TextView messageView = (TextView) view.findViewById(2131362384);
        // Bit 0x4 of bitField decides whether the message is shown; otherwise the view is set to
        // GONE, so it takes no space.
        if ((args.bitField & 4) != 0) {
            messageView.setText(args.message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        MaterialProgressBar bar = (MaterialProgressBar) view.findViewById(2131362380);
        // maxProgress -1 means indeterminate, and ProgressCallback applies the same -1 check when
        // throttling.
        if (args.maxProgress != -1) {
            bar.setIndeterminate(false);
            bar.setMax(args.maxProgress);
        } else {
            bar.setIndeterminate(true);
        }
        Object router = fragmentPeer.mediaQuery;
        Object source = fragmentPeer.cache;
        LoadPriority staleness = LoadPriority.DONT_CARE;
        ProgressCallback callback = new ProgressCallback(fragmentPeer, bar);
        ((ResourceRouter) router).subscribe((SubscribableSource) source, staleness, callback);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 2132017659);
        builder.p(view);
        // title holds an Integer resource id when titleCase is 1 and a String when it is 6. Any
        // other case sets no title.
        int titleCase = args.titleCase;
        if (titleCase == 1) {
            builder.n(titleCase == 1 ? ((Integer) args.title).intValue() : 0);
        }
        int textTitleCase = args.titleCase;
        if (textTitleCase == 6) {
            builder.o(textTitleCase == 6 ? (String) args.title : "");
        }
        // Only a cancelable config gets the interrupt button. Its click goes to a type-0
        // DialogClickListener that sets the peer's interrupt flag, wrapped so the logger records
        // it under the given name.
        if (args.cancelable) {
            Object logger = fragmentPeer.listenerRegistry;
            DialogClickListener listener = new DialogClickListener(fragmentPeer, 0);
            builder.k(2131952148, new TracedClickListener((EventCoordinator) logger, 202, "interrupt task", listener));
            Drawable drawable = context.getDrawable(2131231094);
            builder.l(drawable);
        }
        Dialog dialog = builder.b();
        // Touches outside never cancel the dialog, even when the config is cancelable.
        dialog.setCanceledOnTouchOutside(false);
        boolean cancelable = args.cancelable;
        ((HostFragmentBase) fragment).m(cancelable);
        return dialog;
    }

    // ================= Peer =================

    @Override
    public MediaPeer getPeer() {
        MediaPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public FragmentComponent getComponentData() {
        return (FragmentComponent) traceHelper.componentData;
    }

    @Override
    public Locale getLocale() {
        return ViewModelFactories.localeOf(this);
    }

    @Override
    public void setComponentData(FragmentComponent componentData, boolean init) {
        traceHelper.setComponentData(componentData, init);
    }

    @Override
    public void setComponentDataOwner(FragmentComponent owner) {
        traceHelper.componentDataOwner = owner;
    }

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public void aa(View view, Bundle savedInstanceState) {
        traceHelper.beginTrace();
        try {
            super.aa(view, savedInstanceState);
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
    public void af(Bundle args) {
        // A second call passes only with the same Bundle instance already held in l, and a
        // different Bundle fails the state check.
        Bundle existing = this.l;
        Checks.checkState(
                existing == null || existing == args,
                "Cannot overwrite fragment arguments. See -"
                        + " http://docs.example/fragment-peers.md#argument");
        super.af(args);
    }

    @Override
    public boolean ap(MenuItem item) {
        try (TraceScope ignored = traceHelper.menuScope()) {
            return super.ap(item);
        }
    }

    @Override
    public void ax(int action, int tag) {
        traceHelper.traceEvent(action, tag);
        TraceHelper.endTrace();
    }

    @Override
    public void d(Context context) {
        this.traceHelper.beginTrace();
        try {
            // destroyed is never reset, so an instance that has gone through g cannot attach
            // again.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new"
                                + " Fragment instance.");
            }

            super.d(context);

            // The peer is created only on the first attach. A later attach keeps the same peer and
            // adds no second lifecycle observer.
            if (peer == null) {
                PeerFactory3 factory = ViewModelFactories.entryPoint(this, PeerFactory3.class);

                try (TraceSection ignored2 =
                             Checks.traceSection(
                                     /* viewType= */ 201, ProgressDialogFragment.class, "CreatePeer")) {
                    peer = factory.createProgressPeer();
                }

                ad.a(new TracedLifecycleObserver(this.traceHelper, lifecycleCallbacks));
            }

            // Component data is inherited from a ComponentOwner parent only if none has been set
            // yet.
            Fragment parent = this.D;
            if (parent instanceof ComponentOwner) {
                if (traceHelper.componentData == null) {
                    traceHelper.setComponentData(((ComponentOwner) parent).getComponentData(), true);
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
    public LayoutInflater dV(Bundle savedInstanceState) {
        traceHelper.beginTrace();
        LayoutInflater inflater;
        try {
            LayoutInflater base = super.dV(savedInstanceState);
            inflater = base.cloneInContext(new ContextWrapperImpl(this, base));
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
        return inflater;
    }

    @Override
    @Deprecated
    public Context getWrappedContext() {
        // The wrapper is built around the base context as it is on first call and kept even if
        // that context later changes.
        if (context == null) {
            context = new ContextWrapperImpl(this, super.v());
        }
        return context;
    }

    @Override
    public void dv() {
        try (TraceScope ignored = TraceHelper.newScope()) {
            super.dv();
        }
    }

    @Override
    public void e(Bundle savedInstanceState) {
        traceHelper.beginTrace();
        try {
            super.e(savedInstanceState);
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
    public void f() {
        try (TraceScope ignored = traceHelper.lifecycleScope()) {
            super.f();
        }
    }

    @Override
    public void g() {
        try (TraceScope ignored = traceHelper.destroyScope()) {
            super.g();
            // destroyed is set only after super.g returns normally, so if super.g throws the flag
            // stays false.
            destroyed = true;
        }
    }

    @Override
    public void h(Bundle savedState) {
        traceHelper.beginTrace();
        try {
            super.h(savedState);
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
    public void i() {
        traceHelper.beginTrace();
        try {
            super.i();

            Checks.onDialogStart(this);
            if (b) {
                Checks.onDialogShowing(this);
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
    public void j() {
        traceHelper.beginTrace();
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
    public void k(Bundle savedInstanceState) {
        traceHelper.beginTrace();
        try {
            super.k(savedInstanceState);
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
    public void onCancel(DialogInterface di) {
        // Cancelling goes through getPeer, so it throws if the fragment is already destroyed, and
        // it sets the same flag as the interrupt button.
        try (TraceScope ignored = traceHelper.cancelScope()) {
            // Marks the running task as interrupted.
            ((AtomicBoolean) getPeer().resolver).set(true);
        }
    }

    @Override
    public void onDismiss(DialogInterface di) {
        try (TraceScope ignored = traceHelper.dismissScope()) {
            super.onDismiss(di);
        }
    }

    @Override
    public Context v() {
        // Unlike the base class, returns null whenever there is no base context, without checking
        // disableGetContext.
        if (super.v() == null) {
            return null;
        }
        return getWrappedContext();
    }

}

// Stand-in for androidx Fragment: a part of a screen with its own view, lifecycle and child fragments, driven by its FragmentManager.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import java.util.UUID;

public class Fragment implements LifecycleOwner, LifecycleFragment, Checks.EventSink {
    // Lifecycle steps, as the manager moves a fragment through them.
    public static final int INITIALIZING = -1;
    public static final int ATTACHED = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int ACTIVITY_CREATED = 4;
    public static final int STARTED = 5;
    public static final int RESUMED = 7;

    public int state = INITIALIZING;
    public String who = UUID.randomUUID().toString();
    public String tag;
    public int containerId;
    // The arguments (l is the obfuscated name callers use).
    public Bundle l;
    // The host (B and host are the same).
    public FragmentHost B;
    public FragmentHost host;
    // The parent fragment, null for a top-level one (D and parentFragment are the same).
    public Fragment D;
    public Fragment parentFragment;
    public FragmentManager fragmentManager;
    public FragmentManager childFragmentManager = new FragmentManager();
    // The view made in onCreateView, under each name callers read.
    public View P;
    public View view;
    public View mView;
    public View rootView;
    public ViewGroup container;
    public boolean added;
    public boolean hidden;
    public boolean removing;
    public boolean transitioning;
    public boolean hasOptionsMenu;
    public FragmentAnimInfo animationInfo;
    // The default view-model factory, made on first use.
    public ViewModelFactory aa;
    // This fragment's own lifecycle, moved by its manager.
    public LifecycleRegistry ad = new LifecycleRegistry(this);
    Bundle savedState;
    private LayoutInflater layoutInflater;
    // UI event handlers registered here, by event class (for fragments that keep no registry of their own).
    private final java.util.LinkedHashMap<Class<?>, java.util.ArrayList<Object>> eventHandlers = new java.util.LinkedHashMap<>();

    public Fragment() {
    }

    // --- lifecycle: the manager calls the obfuscated names, whose defaults call the readable ones

    public void d(Context context) {
        runPendingRegistrations();
        onAttach(context);
    }

    // Activity-result registrations made before the fragment is created (registerForActivityResult):
    // each runs when the fragment attaches; the results of their request codes go to their handlers.
    private final java.util.ArrayList<Runnable> pendingRegistrations = new java.util.ArrayList<>();
    private final java.util.HashMap<Integer, java.util.function.BiConsumer<Integer, Intent>> resultHandlers = new java.util.HashMap<>();
    private static final java.util.concurrent.atomic.AtomicInteger nextResultRequestCode = new java.util.concurrent.atomic.AtomicInteger(0x1000);

    public void addPendingRegistration(Runnable registration) {
        if (host != null) {
            registration.run();
        } else {
            pendingRegistrations.add(registration);
        }
    }

    private void runPendingRegistrations() {
        for (Runnable registration : pendingRegistrations) {
            registration.run();
        }
        pendingRegistrations.clear();
    }

    // The request code under which results go to the handler (result code, data).
    public int registerResultHandler(java.util.function.BiConsumer<Integer, Intent> handler) {
        int requestCode = nextResultRequestCode.getAndIncrement() & 0xffff;
        resultHandlers.put(requestCode, handler);
        return requestCode;
    }

    // The results of the given request code go to the handler (result code, data).
    public void registerResultHandler(int requestCode, java.util.function.BiConsumer<Integer, Intent> handler) {
        resultHandlers.put(requestCode, handler);
    }

    public void onAttach(Context context) {
        Activity activity = host == null ? null : host.activity;
        if (activity != null) {
            U(activity);
        }
    }

    public void U(Activity activity) {
        onAttach(activity);
    }

    public void onAttach(Activity activity) {
    }

    public void e(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundle children = savedInstanceState.getBundle("android:fragments");
            if (children != null) {
                childFragmentManager.restoreAllState(children);
            }
        }
        childFragmentManager.dispatchState(CREATED);
    }

    public LayoutInflater dV(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext()).cloneInContext(requireContext());
    }

    public View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void aa(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void S(Bundle savedInstanceState) {
        onActivityCreated(savedInstanceState);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void k(Bundle savedInstanceState) {
        onViewStateRestored(savedInstanceState);
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState != null && view != null) {
            android.util.SparseArray<android.os.Parcelable> views =
                    savedInstanceState.getSparseParcelableArray("android:view_state");
            if (views != null) {
                view.restoreHierarchyState(views);
            }
        }
    }

    public void X() {
        onStart();
    }

    public void onStart() {
    }

    public void i() {
        onResume();
    }

    public void onResume() {
    }

    public void W() {
        onPause();
    }

    public void onPause() {
    }

    public void Z() {
        onStop();
    }

    public void onStop() {
    }

    public void f() {
        onDestroyView();
    }

    public void onDestroyView() {
    }

    public void g() {
        onDestroy();
    }

    public void onDestroy() {
    }

    public void j() {
        onDetach();
    }

    public void onDetach() {
    }

    public void h(Bundle outState) {
        onSaveInstanceState(outState);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void T(int requestCode, int resultCode, Intent data) {
        java.util.function.BiConsumer<Integer, Intent> handler = resultHandlers.get(requestCode);
        if (handler != null) {
            handler.accept(resultCode, data);
            return;
        }
        onActivityResult(requestCode, resultCode, data);
        // Results come down to the child fragments too; each checks its own request code.
        if (host != null) {
            for (Fragment child : childFragmentManager.getFragments()) {
                child.T(requestCode, resultCode, data);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // Asks the system for the permissions through the host activity (which gets the result).
    public void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissions(permissions, requestCode);
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean ap(MenuItem item) {
        return onOptionsItemSelected(item);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    // Told the custom animations a transaction gives this fragment (enter, exit).
    public void ax(int enter, int exit) {
    }

    public void setAnimations(int enter, int exit) {
        ax(enter, exit);
    }

    // --- arguments

    public void af(Bundle args) {
        setArguments(args);
    }

    public void setArguments(Bundle args) {
        if (fragmentManager != null && fragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        this.l = args;
    }

    public Bundle getArguments() {
        return l;
    }

    // --- host, context and activity

    public FragmentHost getHost() {
        return host;
    }

    public Context v() {
        return host == null ? null : host.context;
    }

    public Context getContext() {
        return v();
    }

    public Context getContextOrNull() {
        return getContext();
    }

    // The host's own context (subclasses wrap it in getContext).
    public Context getHostContext() {
        return v();
    }

    public Context w() {
        return requireContext();
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public FragmentActivity getActivity() {
        return host == null ? null : (FragmentActivity) host.activity;
    }

    public FragmentActivity M() {
        return getActivity();
    }

    public FragmentActivity B() {
        return getActivity();
    }

    public FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String N(int resId) {
        return getString(resId);
    }

    public String O(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = dV(null);
        }
        return layoutInflater;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivityFromFragment(intent, requestCode);
    }

    // --- managers

    public FragmentManager getChildFragmentManager() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return childFragmentManager;
    }

    public FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    // The manager this fragment is in (getParentFragmentManager).
    public FragmentManager getHostFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    // The manager of this fragment's own children (getChildFragmentManager): the app reads the
    // fragments in its containers and shows its dialogs through it.
    public FragmentManager D() {
        return getChildFragmentManager();
    }

    // --- lifecycle and view models

    @Override
    public LifecycleRegistry lifecycle() {
        return ad;
    }

    @Override
    public LifecycleRegistry I() {
        return ad;
    }

    public ViewModelFactory J() {
        return getDefaultViewModelProviderFactory();
    }

    public ViewModelFactory viewModelFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return getDefaultViewModelFactory();
    }

    public ViewModelFactory getDefaultViewModelFactory() {
        return getViewModelFactory();
    }

    public ViewModelFactory getViewModelFactory() {
        if (aa == null) {
            aa = new DefaultViewModelFactory(requireContext().getApplicationContext());
        }
        return aa;
    }

    // Makes view models with their (Application) or no-argument constructor.
    static final class DefaultViewModelFactory implements ViewModelFactory {
        private final Context application;

        DefaultViewModelFactory(Context application) {
            this.application = application;
        }

        @Override
        public Object provideFor(Class cls) {
            try {
                if (application instanceof android.app.Application) {
                    try {
                        return cls.getConstructor(android.app.Application.class).newInstance(application);
                    } catch (NoSuchMethodException e) {
                        // falls back to the no-argument constructor
                    }
                }
                return cls.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
        }
    }

    // --- view

    public View getView() {
        return view;
    }

    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    // Sets the view under every name callers read.
    void setView(View v) {
        P = v;
        view = v;
        mView = v;
        rootView = v;
    }

    public boolean isResumed() {
        return state >= RESUMED;
    }

    // The fragment adds items to the activity's options menu (setHasOptionsMenu(true)).
    public void enableOptionsMenu() {
        if (!hasOptionsMenu) {
            hasOptionsMenu = true;
            if (host != null && host.activity != null) {
                host.activity.invalidateOptionsMenu();
            }
        }
    }

    // --- animation state used by transitions

    public FragmentAnimInfo animationInfo() {
        if (animationInfo == null) {
            animationInfo = new FragmentAnimInfo();
        }
        return animationInfo;
    }

    public int getEnterAnim() {
        return animationInfo == null ? 0 : animationInfo.enterAnim;
    }

    public int getExitAnim() {
        return animationInfo == null ? 0 : animationInfo.exitAnim;
    }

    public int getPopEnterAnim() {
        return animationInfo == null ? 0 : animationInfo.popEnterAnim;
    }

    public int getPopExitAnim() {
        return animationInfo == null ? 0 : animationInfo.popExitAnim;
    }

    public void setAnimations(int enter, int exit, int popEnter, int popExit) {
        if (animationInfo == null && enter == 0 && exit == 0 && popEnter == 0 && popExit == 0) {
            return;
        }
        FragmentAnimInfo info = animationInfo();
        info.enterAnim = enter;
        info.exitAnim = exit;
        info.popEnterAnim = popEnter;
        info.popExitAnim = popExit;
    }

    // Hooks for a custom animation or animator for a transition; none by default.
    public void applyAnimation(int transit, int nextAnim) {
    }

    public void applyAnimator(int transit, int nextAnim) {
    }

    public float getFinalAlpha() {
        return animationInfo == null ? 1f : animationInfo.finalAlpha;
    }

    public void storeFocusedView(View focused) {
        animationInfo().focusedView = focused;
    }

    // Ends a postponed enter transition: the view is shown again.
    public void callStartTransitionListener(boolean now) {
        if (animationInfo != null) {
            animationInfo.enterTransitionPostponed = false;
            animationInfo.postponed = false;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // --- UI events sent up the fragment tree (Checks.sendEvent); a fragment that is an
    // EventRegistry uses its own registry.

    @Override
    public void addHandler(Class<?> type, Object handler) {
        if (this instanceof EventRegistry) {
            ((EventRegistry) this).registerHandler(type, (ComponentFactory3) handler);
            return;
        }
        java.util.ArrayList<Object> list = eventHandlers.get(type);
        if (list == null) {
            list = new java.util.ArrayList<>();
            eventHandlers.put(type, list);
        }
        list.add(handler);
    }

    // The first handler for the event's class (or a supertype of it) that consumes it; null if none does.
    @Override
    public ComponentHolder4 deliver(Object event) {
        if (!(event instanceof UiEvent)) {
            return null;
        }
        if (this instanceof EventRegistry) {
            return ((EventRegistry) this).handleEvent((UiEvent) event);
        }
        for (java.util.Map.Entry<Class<?>, java.util.ArrayList<Object>> entry : eventHandlers.entrySet()) {
            if (!entry.getKey().isInstance(event)) {
                continue;
            }
            for (Object handler : entry.getValue()) {
                if (handler instanceof ComponentFactory3) {
                    ComponentHolder4 result = ((ComponentFactory3) handler).handle((UiEvent) event);
                    if (result != null && result.consumed) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " (" + who + ")"
                + (tag != null ? " tag=" + tag : "") + "}";
    }
}

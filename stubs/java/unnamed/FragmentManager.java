// Stand-in for androidx FragmentManager: adds, removes and shows an activity's (or a fragment's child) fragments, moves them through their lifecycle, keeps the back stack and saves their state.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the added fragments in order and runs committed transactions by posting one drain of the
 * pending queue to the host handler; each op adds, removes, hides or shows a fragment, and added
 * fragments are stepped one lifecycle step at a time to the manager's state, which they pass down
 * to their child managers. Popping undoes the last back-stack transaction in reverse, and
 * saveAllState and restoreAllState carry added fragments through nested Bundles keyed by their who
 * id.
 */
public class FragmentManager {
    FragmentHost host;
    Fragment parent;
    // The state the fragments here may reach (that of the activity or parent fragment).
    int state = Fragment.INITIALIZING;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    private boolean stateSaved;
    private boolean destroyed;
    private boolean executing;
    private final Runnable execPending = this::executePendingTransactions;
    // Told each lifecycle step of the fragments here.
    public final FragmentLifecycleCallbacksDispatcher callbacks = new FragmentLifecycleCallbacksDispatcher(this);

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public static boolean isLoggingEnabled(int level) {
        return isLoggable(level);
    }

    // Called when the activity (or the parent fragment) attaches this manager.
    private final ExecutorSupport controllerFactory = new ExecutorSupport();

    // The factory of the containers' special effects controllers.
    public ExecutorSupport getControllerFactory() {
        return controllerFactory;
    }

    public void attachHost(FragmentHost host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacksDispatcher.Callback callback, boolean recursive) {
        callbacks.register(callback, recursive);
    }

    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacksDispatcher.Callback callback) {
        callbacks.unregister(callback);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransactionImpl(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        for (FragmentTransaction record : backStack) {
            for (FragmentTransaction.Op op : record.ops) {
                if (op.fragment != null && tag.equals(op.fragment.tag)) {
                    return op.fragment;
                }
            }
        }
        return null;
    }

    // The fragment with this internal id, here or in a child manager (depth first).
    public Fragment findFragmentByWho(String who) {
        for (Fragment f : added) {
            if (who.equals(f.who)) {
                return f;
            }
            Fragment child = f.childFragmentManager.findFragmentByWho(who);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    // Obfuscated name of findFragmentByTag.
    public Fragment d(String tag) {
        return findFragmentByTag(tag);
    }

    public Fragment findByTag(String tag) {
        return findFragmentByTag(tag);
    }

    public Fragment c(int id) {
        return findFragmentById(id);
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    // Queues a committed transaction; it runs on the host's main thread.
    int enqueue(FragmentTransaction transaction, boolean allowStateLoss) {
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        if (host == null) {
            throw new IllegalStateException("FragmentManager has not been attached to a host.");
        }
        pending.add(transaction);
        host.handler.removeCallbacks(execPending);
        host.handler.post(execPending);
        return transaction.addToBackStack ? backStack.size() + pending.size() - 1 : -1;
    }

    // The activity is live again: changes may be committed.
    public void noteStateNotSaved() {
        stateSaved = false;
    }

    public boolean executePending(boolean force) {
        return executePendingTransactions();
    }

    public boolean executePendingTransactions() {
        // A reentrant call or a missing host just returns false here, unlike androidx, which
        // throws IllegalStateException in both cases.
        if (executing || host == null) {
            return false;
        }
        boolean didSomething = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                FragmentTransaction transaction = pending.remove(0);
                run(transaction);
                didSomething = true;
            }
        } finally {
            executing = false;
        }
        return didSomething;
    }

    void executeNow(FragmentTransaction transaction) {
        if (host == null) {
            throw new IllegalStateException("FragmentManager has not been attached to a host.");
        }
        executePendingTransactions();
        run(transaction);
    }

    private void run(FragmentTransaction transaction) {
        for (FragmentTransaction.Op op : transaction.ops) {
            Fragment fragment = op.fragment;
            if (fragment != null && op.cmd != FragmentTransaction.OP_REPLACE) {
                fragment.setAnimations(op.enterAnim, op.exitAnim, op.popEnterAnim, op.popExitAnim);
                if (op.enterAnim != 0 || op.exitAnim != 0) {
                    fragment.ax(op.enterAnim, op.exitAnim);
                }
            }
            if (op.cmd == FragmentTransaction.OP_REPLACE) {
                // Becomes: remove every fragment in the container, then add the new one.
                for (Fragment old : new ArrayList<>(added)) {
                    if (old.containerId == op.containerId && old != fragment) {
                        op.removed.add(old);
                        removeFragment(old);
                    }
                }
                fragment.setAnimations(op.enterAnim, op.exitAnim, op.popEnterAnim, op.popExitAnim);
                addFragment(fragment);
            } else {
                applySimpleOp(op.cmd, fragment, false);
            }
        }
        if (transaction.addToBackStack) {
            backStack.add(transaction);
        }
    }

    // Undoes the ops of a back-stack transaction, last op first.
    private void reverse(FragmentTransaction transaction) {
        for (int i = transaction.ops.size() - 1; i >= 0; i--) {
            FragmentTransaction.Op op = transaction.ops.get(i);
            Fragment fragment = op.fragment;
            if (op.cmd == FragmentTransaction.OP_REPLACE) {
                removeFragment(fragment);
                for (Fragment old : op.removed) {
                    addFragment(old);
                }
                op.removed.clear();
            } else {
                applySimpleOp(op.cmd, fragment, true);
            }
        }
    }

    // An add, remove, hide or show op, done or (undo) undone: add and remove swap, so do hide and show.
    private void applySimpleOp(int cmd, Fragment fragment, boolean undo) {
        switch (cmd) {
            case FragmentTransaction.OP_ADD:
            case FragmentTransaction.OP_REMOVE:
                if ((cmd == FragmentTransaction.OP_ADD) != undo) {
                    addFragment(fragment);
                } else {
                    removeFragment(fragment);
                }
                break;
            case FragmentTransaction.OP_HIDE:
            case FragmentTransaction.OP_SHOW:
                showOrHide(fragment, (cmd == FragmentTransaction.OP_HIDE) != undo);
                break;
            default:
                break;
        }
    }

    public void popBackStack() {
        // With no host this returns silently, and saved state is never checked, unlike androidx,
        // whose popBackStack throws IllegalStateException after onSaveInstanceState or before a
        // host is attached.
        if (host == null) {
            return;
        }
        host.handler.post(this::popBackStackImmediate);
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) {
            return false;
        }
        reverse(backStack.remove(backStack.size() - 1));
        return true;
    }

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        added.add(fragment);
        fragment.added = true;
        fragment.removing = false;
        moveToState(fragment, state);
    }

    void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.added = false;
        fragment.removing = true;
        // A removed fragment is always taken down to INITIALIZING, even when its transaction goes
        // on the back stack, unlike androidx, which keeps such a fragment created, with only its
        // view destroyed, so that a pop can bring it back.
        moveToState(fragment, Fragment.INITIALIZING);
        fragment.removing = false;
    }

    private void showOrHide(Fragment fragment, boolean hide) {
        fragment.hidden = hide;
        if (fragment.view != null) {
            fragment.view.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    // The activity or parent fragment reached a new state: its fragments follow it.
    public void dispatchState(int newState) {
        state = newState;
        // Every state change clears stateSaved, including a move down on stop, unlike androidx,
        // where isStateSaved stays true once the manager is stopped.
        stateSaved = false;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, newState);
        }
        if (newState == Fragment.INITIALIZING) {
            destroyed = true;
        }
    }

    // Moves a fragment one step at a time to the wanted state, calling its callbacks.
    void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.host = host;
                    f.B = host;
                    f.fragmentManager = this;
                    f.D = parent;
                    f.parentFragment = parent;
                    f.d(host.context);
                    f.childFragmentManager.attachHost(host, f);
                    f.state = Fragment.ATTACHED;
                    callbacks.dispatchEvent(this, FragmentEvent.ATTACHED, f);
                    break;
                case Fragment.ATTACHED:
                    f.e(f.savedState);
                    f.ad.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
                    f.state = Fragment.CREATED;
                    callbacks.dispatchEvent(this, FragmentEvent.CREATED, f);
                    break;
                case Fragment.CREATED:
                    createView(f);
                    f.state = Fragment.VIEW_CREATED;
                    callbacks.dispatchEvent(this, FragmentEvent.VIEW_CREATED, f);
                    break;
                case Fragment.VIEW_CREATED:
                    f.S(f.savedState);
                    f.k(f.savedState);
                    f.savedState = null;
                    f.childFragmentManager.dispatchState(Fragment.ACTIVITY_CREATED);
                    f.state = Fragment.ACTIVITY_CREATED;
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.X();
                    f.ad.handleLifecycleEvent(LifecycleEvent.ON_START);
                    f.childFragmentManager.dispatchState(Fragment.STARTED);
                    f.state = Fragment.STARTED;
                    callbacks.dispatchEvent(this, FragmentEvent.STARTED, f);
                    break;
                default:
                    f.i();
                    f.ad.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                    f.childFragmentManager.dispatchState(Fragment.RESUMED);
                    f.state = Fragment.RESUMED;
                    callbacks.dispatchEvent(this, FragmentEvent.RESUMED, f);
                    break;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.childFragmentManager.dispatchState(Fragment.STARTED);
                    f.ad.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                    f.W();
                    f.state = Fragment.STARTED;
                    callbacks.dispatchEvent(this, FragmentEvent.PAUSED, f);
                    break;
                case Fragment.STARTED:
                    f.childFragmentManager.dispatchState(Fragment.ACTIVITY_CREATED);
                    f.ad.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    f.Z();
                    f.state = Fragment.ACTIVITY_CREATED;
                    callbacks.dispatchEvent(this, FragmentEvent.STOPPED, f);
                    break;
                case Fragment.ACTIVITY_CREATED:
                case Fragment.VIEW_CREATED:
                    f.childFragmentManager.dispatchState(Fragment.CREATED);
                    f.f();
                    if (f.view != null && f.container != null) {
                        f.container.removeView(f.view);
                    }
                    f.setView(null);
                    f.container = null;
                    f.state = Fragment.CREATED;
                    callbacks.dispatchEvent(this, FragmentEvent.VIEW_DESTROYED, f);
                    break;
                case Fragment.CREATED:
                    f.childFragmentManager.dispatchState(Fragment.INITIALIZING);
                    f.ad.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
                    f.g();
                    f.state = Fragment.ATTACHED;
                    callbacks.dispatchEvent(this, FragmentEvent.DESTROYED, f);
                    break;
                default:
                    f.j();
                    f.host = null;
                    f.B = null;
                    f.fragmentManager = null;
                    f.state = Fragment.INITIALIZING;
                    callbacks.dispatchEvent(this, FragmentEvent.DETACHED, f);
                    break;
            }
        }
    }

    // Inflates the fragment's view and puts it into its container.
    private void createView(Fragment f) {
        LayoutInflater inflater = f.dV(f.savedState);
        ViewGroup container = null;
        if (f.containerId != 0) {
            View found = parent != null && parent.view != null
                    ? parent.view.findViewById(f.containerId)
                    : host.activity.findViewById(f.containerId);
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId)
                        + " for fragment " + f);
            }
            container = (ViewGroup) found;
        }
        f.container = container;
        View view = f.G(inflater, container, f.savedState);
        if (view != null) {
            f.setView(view);
            if (container != null) {
                container.addView(view);
            }
            if (f.hidden) {
                view.setVisibility(View.GONE);
            }
            f.aa(view, f.savedState);
        }
        f.childFragmentManager.dispatchState(Fragment.VIEW_CREATED);
    }

    // Lets each shown fragment (and its children) that asked for it add to the options menu.
    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean shown = false;
        for (Fragment f : added) {
            if (!f.hidden) {
                if (f.hasOptionsMenu) {
                    f.onCreateOptionsMenu(menu, inflater);
                    shown = true;
                }
                shown |= f.childFragmentManager.dispatchCreateOptionsMenu(menu, inflater);
            }
        }
        return shown;
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : added) {
            if (!f.hidden && ((f.hasOptionsMenu && f.ap(item)) || f.childFragmentManager.dispatchOptionsItemSelected(item))) {
                return true;
            }
        }
        return false;
    }

    // Saves every added fragment (its class, place, arguments, own state, view state and children).
    public Bundle saveAllState() {
        executePendingTransactions();
        stateSaved = true;
        Bundle out = new Bundle();
        ArrayList<String> whos = new ArrayList<>();
        for (Fragment f : added) {
            Bundle fs = new Bundle();
            fs.putString("class", f.getClass().getName());
            fs.putString("tag", f.tag);
            fs.putInt("container", f.containerId);
            fs.putBoolean("hidden", f.hidden);
            fs.putBundle("arguments", f.l);
            Bundle state = new Bundle();
            // No SAVE_INSTANCE_STATE event goes to the lifecycle callbacks here, unlike androidx,
            // which reports onFragmentSaveInstanceState while saving.
            f.h(state);
            if (f.view != null) {
                SparseArray<Parcelable> views = new SparseArray<>();
                f.view.saveHierarchyState(views);
                state.putSparseParcelableArray("android:view_state", views);
            }
            state.putBundle("android:fragments", f.childFragmentManager.saveAllState());
            fs.putBundle("state", state);
            out.putBundle(f.who, fs);
            whos.add(f.who);
        }
        // Only added fragments are saved and the back stack is not, unlike androidx, which saves
        // and restores back-stack entries along with the fragments.
        out.putStringArrayList("added", whos);
        return out;
    }

    // Re-creates the fragments saved by saveAllState; they then follow this manager's state.
    public void restoreAllState(Bundle in) {
        ArrayList<String> whos = in.getStringArrayList("added");
        if (whos == null) {
            return;
        }
        for (String who : whos) {
            Bundle fs = in.getBundle(who);
            if (fs == null) {
                continue;
            }
            Fragment f;
            try {
                f = (Fragment) Class.forName(fs.getString("class"), true, Fragment.class.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + fs.getString("class"), e);
            }
            f.who = who;
            f.tag = fs.getString("tag");
            f.containerId = fs.getInt("container");
            f.hidden = fs.getBoolean("hidden");
            f.l = fs.getBundle("arguments");
            f.savedState = fs.getBundle("state");
            addFragment(f);
        }
    }
}

package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import j$.util.Optional;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.function.Supplier;

// The activity's screen stack: each screen is a fragment in the activity's content view, under a
// tag. A push hides the screen below it; a pop removes the top and shows the one below again. The
// stack (tags and transitions) is saved with the activity; the fragments with the fragment manager.
public final class Navigator {
    static final String STATE_TAGS = "navigator_tags";
    static final String STATE_TRANSITIONS = "navigator_transitions";
    static final int CONTAINER = android.R.id.content;

    private final Activity activity;
    // The fragment manager of the activity.
    public final ComponentProvider2<FragmentManager> a;
    // The stack of NavigationEntry, top first.
    public final ArrayDeque b = new ArrayDeque();
    public final ArrayDeque stack = b;

    public Navigator(Activity activity) {
        this.activity = activity;
        this.a = () -> ((FragmentActivity) this.activity).getSupportFragmentManager();
    }

    private FragmentManager manager() {
        return a.get();
    }

    // Before a screen goes under another or away: it gives up the input focus.
    public static void h(Fragment fragment) {
        View view = fragment.P;
        if (view != null) {
            view.clearFocus();
        }
    }

    // The first screen, unless the stack came back from a saved state.
    public void initialize(Supplier root) {
        if (!b.isEmpty() || manager().findFragmentById(CONTAINER) != null) {
            return;
        }
        Fragment fragment = (Fragment) root.get();
        b.push(new NavigationEntry("root", TransitionType.NONE));
        FragmentTransaction transaction = new FragmentTransactionImpl(manager());
        transaction.add(CONTAINER, fragment, "root");
        transaction.commit();
    }

    public void restoreState(Bundle state) {
        if (state == null || !b.isEmpty()) {
            return;
        }
        ArrayList<String> tags = state.getStringArrayList(STATE_TAGS);
        ArrayList<String> transitions = state.getStringArrayList(STATE_TRANSITIONS);
        if (tags == null || transitions == null) {
            return;
        }
        // Saved top first; pushing from the bottom rebuilds the order.
        for (int i = tags.size() - 1; i >= 0; i--) {
            b.push(new NavigationEntry(tags.get(i), TransitionType.valueOf(transitions.get(i))));
        }
    }

    public void saveState(Bundle out) {
        ArrayList<String> tags = new ArrayList<>();
        ArrayList<String> transitions = new ArrayList<>();
        for (Object o : b) {
            NavigationEntry entry = (NavigationEntry) o;
            tags.add(entry.a);
            transitions.add(entry.b.name());
        }
        out.putStringArrayList(STATE_TAGS, tags);
        out.putStringArrayList(STATE_TRANSITIONS, transitions);
    }

    public void start(Supplier screen, String tag) {
        m(screen, tag, TransitionType.DEFAULT);
    }

    public void l(Supplier screen, String tag) {
        m(screen, tag, TransitionType.DEFAULT);
    }

    // Push: the screen from the supplier goes on top under tag, unless that tag is already there.
    public void m(Supplier screen, String tag, TransitionType transition) {
        push(screen, tag, transition);
    }

    public void navigate(Supplier screen, String tag, TransitionType transition) {
        push(screen, tag, transition);
    }

    public void showFragment(Supplier screen, String tag, TransitionType transition) {
        push(screen, tag, transition);
    }

    public void key(Supplier screen, String tag, TransitionType transition) {
        push(screen, tag, transition);
    }

    public void dispatch(Supplier screen, String tag, TransitionType transition) {
        push(screen, tag, transition);
    }

    // A screen given ready-made or as a supplier.
    public void show(Object screen, String tag, TransitionType transition) {
        push(screen, tag, transition);
    }

    // A sheet opens over the top screen, which stays shown below it.
    public void showSheet(Supplier screen, String tag) {
        if (manager().findFragmentByTag(tag) != null) {
            Logger.error("FragmentNavigator: sheet " + tag + " is already shown.");
            return;
        }
        Fragment fragment = (Fragment) screen.get();
        b.push(new NavigationEntry(tag, TransitionType.SLIDE_UP));
        FragmentTransaction transaction = new FragmentTransactionImpl(manager());
        TransitionType t = TransitionType.SLIDE_UP;
        transaction.setCustomAnimations(t.enterAnim, t.exitAnim, t.popEnterAnim, t.popExitAnim);
        transaction.add(CONTAINER, fragment, tag);
        transaction.commit();
    }

    private void push(Object screen, String tag, TransitionType transition) {
        FragmentManager manager = manager();
        if (manager.findFragmentByTag(tag) != null) {
            Logger.error("FragmentNavigator: fragment already exists on the stack, cannot push " + tag + ".");
            return;
        }
        Fragment fragment = (Fragment) (screen instanceof Supplier ? ((Supplier) screen).get() : screen);
        Fragment below = top();
        b.push(new NavigationEntry(tag, transition));
        FragmentTransaction transaction = new FragmentTransactionImpl(manager);
        transaction.setCustomAnimations(transition.enterAnim, transition.exitAnim, transition.popEnterAnim, transition.popExitAnim);
        if (below != null) {
            h(below);
            transaction.hide(below);
        }
        transaction.add(CONTAINER, fragment, tag);
        transaction.commit();
        p(fragment, Optional.empty());
    }

    // A screen just pushed gets the event that led to it, if any.
    public void p(Fragment fragment, Optional event) {
        if (event.isPresent()) {
            Checks.bT(event.get(), fragment);
        }
    }

    // The top screen.
    public Fragment g() {
        NavigationEntry entry = (NavigationEntry) b.peek();
        return entry == null ? null : manager().findFragmentByTag(entry.a);
    }

    private Fragment top() {
        return g();
    }

    // The screen under the top one (the one that opened it), if any.
    public Fragment below() {
        java.util.Iterator entries = b.iterator();
        if (!entries.hasNext()) {
            return null;
        }
        entries.next();
        return entries.hasNext() ? manager().findFragmentByTag(((NavigationEntry) entries.next()).a) : null;
    }

    // Pops the top screen; false when only the first screen is left.
    public boolean popBackStack() {
        if (b.size() <= 1) {
            return false;
        }
        NavigationEntry entry = (NavigationEntry) b.pop();
        FragmentManager manager = manager();
        Fragment leaving = manager.findFragmentByTag(entry.a);
        Fragment below = g();
        FragmentTransaction transaction = new FragmentTransactionImpl(manager);
        TransitionType t = entry.b;
        transaction.setCustomAnimations(t.popEnterAnim, t.popExitAnim, t.enterAnim, t.exitAnim);
        if (leaving != null) {
            h(leaving);
            transaction.remove(leaving);
        }
        if (below != null) {
            transaction.show(below);
        }
        transaction.commit();
        return true;
    }

    public boolean handleNavigateUp() {
        return popBackStack();
    }

    // Back: the top screen goes; with only the first screen left the activity ends.
    public boolean handleBack() {
        if (popBackStack()) {
            return true;
        }
        activity.finish();
        return false;
    }

    public void navigateBack() {
        handleBack();
    }

    // A screen could not show its content (a failed load): it is left the same way as going back.
    public void showError() {
        navigateBack();
    }

    // A selection screen (action mode) ended: leave it the same way as going back.
    public void onSelectionEnded() {
        navigateBack();
    }

    // Closes the current screen (the same as going back).
    public void close() {
        navigateBack();
    }

    public void finish() {
        handleBack();
    }

    // The top screen ends with a result, which the screen below gets as an event.
    public void finishWith(Object result) {
        handleBack();
        Fragment below = g();
        if (below != null && result != null) {
            Checks.bT(result, below);
        }
    }

    // The shown screen's toolbar menu is built again (its items follow the screen's state).
    public void refreshToolbar() {
        activity.invalidateOptionsMenu();
    }

    // Whether a screen other than the first one is shown.
    public boolean canNavigateUp() {
        return b.size() > 1;
    }
}

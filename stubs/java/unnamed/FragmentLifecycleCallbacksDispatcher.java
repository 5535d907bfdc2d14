// Stand-in for androidx FragmentLifecycleCallbacksDispatcher: tells registered callbacks each lifecycle step of a manager's fragments (and, for recursive ones, of child managers' fragments).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentLifecycleCallbacksDispatcher {
    public interface Callback {
        void onFragmentEvent(FragmentManager manager, FragmentEvent event, Fragment fragment);
    }

    private static final class Entry {
        final Callback callback;
        final boolean recursive;

        Entry(Callback callback, boolean recursive) {
            this.callback = callback;
            this.recursive = recursive;
        }
    }

    private final FragmentManager owner;
    private final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();

    public FragmentLifecycleCallbacksDispatcher(FragmentManager owner) {
        this.owner = owner;
    }

    public void register(Callback callback, boolean recursive) {
        entries.add(new Entry(callback, recursive));
    }

    public void unregister(Callback callback) {
        for (Entry entry : entries) {
            if (entry.callback == callback) {
                entries.remove(entry);
                return;
            }
        }
    }

    // A fragment of manager took a step: this manager's callbacks hear it, then the parents' recursive ones.
    public void dispatchEvent(FragmentManager manager, FragmentEvent event, Fragment fragment) {
        boolean own = manager == owner;
        for (Entry entry : entries) {
            if (own || entry.recursive) {
                entry.callback.onFragmentEvent(manager, event, fragment);
            }
        }
        Fragment parent = owner.parent;
        if (parent != null && parent.fragmentManager != null) {
            parent.fragmentManager.callbacks.dispatchEvent(manager, event, fragment);
        }
    }
}

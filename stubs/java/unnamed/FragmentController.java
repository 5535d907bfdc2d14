// Stand-in for androidx FragmentManagerViewModel: a fragment manager's state that outlives its fragments (retained fragments, child managers' state).
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

public class FragmentController {
    public final LinkedHashSet<Fragment> retainedFragments = new LinkedHashSet<>();
    private final HashMap<String, FragmentController> children = new HashMap<>();

    public boolean addRetainedFragment(Fragment fragment) {
        return retainedFragments.add(fragment);
    }

    public boolean removeRetainedFragment(Fragment fragment) {
        return retainedFragments.remove(fragment);
    }

    // The state kept for the child fragments of one fragment, made on first use.
    public FragmentController getChild(Fragment fragment) {
        FragmentController child = children.get(fragment.who);
        if (child == null) {
            child = new FragmentController();
            children.put(fragment.who, child);
        }
        return child;
    }

    // A fragment is gone for good: its kept state (and that of its children) goes with it.
    public void destroy(Fragment fragment) {
        retainedFragments.remove(fragment);
        FragmentController child = children.remove(fragment.who);
        if (child != null) {
            child.clear();
        }
    }

    public void clear() {
        retainedFragments.clear();
        for (FragmentController child : children.values()) {
            child.clear();
        }
        children.clear();
    }
}

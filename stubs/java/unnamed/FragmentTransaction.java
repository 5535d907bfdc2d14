// Stand-in for androidx FragmentTransaction: a list of add/replace/remove/hide/show steps run together on commit.
package unnamed;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;

    // One step; a replace remembers what it removed so popping can put it back.
    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, Fragment fragment, int containerId) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
        }
    }

    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    String name;
    private int enterAnim;
    private int exitAnim;
    private int popEnterAnim;
    private int popExitAnim;
    private boolean committed;

    /**
     * androidx also rejects a fragment whose class is anonymous, not public, or a non-static
     * member class, with IllegalStateException; this stub skips that check.
     */
    private FragmentTransaction op(int cmd, int containerId, Fragment fragment, String tag) {
        if (tag != null) {
            if (fragment.tag != null && !tag.equals(fragment.tag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.tag + " now " + tag);
            }
            fragment.tag = tag;
        }
        if (containerId != 0) {
            if (fragment.containerId != 0 && fragment.containerId != containerId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment);
            }
            fragment.containerId = containerId;
        }
        Op op = new Op(cmd, fragment, containerId);
        op.enterAnim = enterAnim;
        op.exitAnim = exitAnim;
        op.popEnterAnim = popEnterAnim;
        op.popExitAnim = popExitAnim;
        ops.add(op);
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(OP_ADD, 0, fragment, tag);
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        return op(OP_ADD, containerId, fragment, null);
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        return op(OP_ADD, containerId, fragment, tag);
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        return replace(containerId, fragment, null);
    }

    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return op(OP_REPLACE, containerId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(OP_REMOVE, 0, fragment, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return op(OP_HIDE, 0, fragment, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return op(OP_SHOW, 0, fragment, null);
    }

    // Custom animations apply to the steps added after this call.
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        enterAnim = enter;
        exitAnim = exit;
        popEnterAnim = popEnter;
        popExitAnim = popExit;
        return this;
    }

    public FragmentTransaction setAnimations(int enter, int exit, int popEnter, int popExit) {
        return setCustomAnimations(enter, exit, popEnter, popExit);
    }

    public FragmentTransaction addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    // Obfuscated names used by the navigator code: remove (k), add (m), two-way animations (t), commit (c).
    public FragmentTransaction k(Fragment fragment) {
        return remove(fragment);
    }

    public FragmentTransaction m(int containerId, Fragment fragment, String tag) {
        return add(containerId, fragment, tag);
    }

    public FragmentTransaction t(int enter, int exit) {
        return setCustomAnimations(enter, exit, 0, 0);
    }

    public int c() {
        return commit();
    }

    public int commit() {
        return commitInternal(false);
    }

    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    public void commitNow() {
        // Unlike androidx, whose commitNow throws IllegalStateException when addToBackStack was
        // called on the transaction, this stub runs the transaction even then.
        markCommitted();
        manager().executeNow(this);
    }

    private int commitInternal(boolean allowStateLoss) {
        markCommitted();
        return manager().enqueue(this, allowStateLoss);
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }

    abstract FragmentManager manager();
}

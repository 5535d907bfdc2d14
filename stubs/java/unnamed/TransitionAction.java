// Stand-in for the fragment library's special-effects operation: one fragment's pending view change in its container.
package unnamed;

public class TransitionAction {
    // What happens to the fragment's view: 1 removed, 2 made visible, 3 gone, 4 invisible.
    public final int operation;
    // How the change moves the fragment's lifecycle: 0 none, 1 adding, 2 removing.
    public final int data;
    public final Fragment fragment;
    public boolean started;
    public boolean completed;

    public TransitionAction(int operation, int data, Fragment fragment) {
        this.operation = operation;
        this.data = data;
        this.fragment = fragment;
    }

    // The change starts: the container's effects run from here.
    public void prepare() {
        started = true;
    }

    public void complete() {
        completed = true;
    }
}

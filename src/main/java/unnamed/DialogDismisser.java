package unnamed;

// Closes a picker shown on top of its host: pops it off its fragment manager's back stack.
public final class DialogDismisser {
    private final Fragment fragment;

    public DialogDismisser(Fragment fragment) {
        this.fragment = fragment;
    }

    public void dismiss() {
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null && !manager.isStateSaved()) {
            manager.popBackStack();
        }
    }
}

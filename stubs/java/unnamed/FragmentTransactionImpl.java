// Stand-in for androidx BackStackRecord: a transaction bound to the FragmentManager that runs it.
package unnamed;

public class FragmentTransactionImpl extends FragmentTransaction {
    private final FragmentManager fragmentManager;

    public FragmentTransactionImpl(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    FragmentManager manager() {
        return fragmentManager;
    }
}

// Stand-in for androidx FragmentStateManagerOperation: an Operation for the fragment a FragmentHolder carries.
package unnamed;

public class FragmentOperation extends Operation {
    public final FragmentHolder holder;

    public FragmentOperation(int finalState, int lifecycleImpact, FragmentHolder holder) {
        super(finalState, lifecycleImpact, holder.fragment);
        this.holder = holder;
    }
}

// Stand-in for the holder that carries one fragment instance (androidx FragmentStateManager / the fragment binding of the fragment component).
package unnamed;

public class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}

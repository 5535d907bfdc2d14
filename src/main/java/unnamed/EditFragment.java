package unnamed;

// Fragment EditFragment.
public final class EditFragment extends HiltFragmentBase3 {
}

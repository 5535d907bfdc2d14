package unnamed;

// Fragment TrashFragment.
public final class TrashFragment extends TrashBaseFragment {
}

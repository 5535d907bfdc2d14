package unnamed;

// Fragment CollageFragment.
public final class CollageFragment extends HiltInjectedFragment {
}

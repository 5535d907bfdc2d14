package unnamed;

// Fragment CategoryFragment.
public final class CategoryFragment extends InjectableFragment {
}

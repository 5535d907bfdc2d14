package unnamed;

// Fragment GridFragment.
public final class GridFragment extends InjectableFragment6 {
}

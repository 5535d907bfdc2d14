// Stand-in for the fragment base that the Hilt-generated fragment bases extend: a plain support Fragment.
package unnamed;

public class BaseFragment extends Fragment {
    public ViewModelFactory viewModelFactory() {
        return getDefaultViewModelProviderFactory();
    }
}

package unnamed;

// The collage maker: a photo grid to pick the collage's photos from, shown as a child fragment.
public final class CollageFragment extends HiltInjectedFragment {
    // The fragment manager that holds the collage's photo grid ("collage photo grid").
    public FragmentManager getCollageFilter() {
        return getChildFragmentManager();
    }

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }
}

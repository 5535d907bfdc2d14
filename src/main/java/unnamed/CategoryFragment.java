package unnamed;

// The screen of one category (a photo grid of the category's items).
public final class CategoryFragment extends InjectableFragment {
    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }
}

package unnamed;

// The photo editor screen in its edit mode.
public final class EditFragment extends HiltFragmentBase3 {
    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }
}

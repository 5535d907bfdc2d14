package unnamed;

// The screen that creates a new folder and adds the chosen items to it.
public final class FolderCreationFragment extends InjectableFragment4 {
    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }
}

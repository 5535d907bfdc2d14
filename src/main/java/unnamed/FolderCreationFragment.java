package unnamed;

// The screen that creates a new folder and adds the chosen items to it.
public final class FolderCreationFragment extends InjectableFragment4 {
    // The manager of this screen's own dialogs (the progress dialog is shown in it).
    public FragmentManager fragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }
}

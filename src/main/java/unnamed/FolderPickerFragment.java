package unnamed;

// The screen to pick a folder to add items to.
public final class FolderPickerFragment extends InjectableBaseFragment {
    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }
}

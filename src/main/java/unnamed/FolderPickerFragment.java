package unnamed;

// Fragment FolderPickerFragment.
public final class FolderPickerFragment extends InjectableBaseFragment {
}

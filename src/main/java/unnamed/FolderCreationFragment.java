package unnamed;

// Fragment FolderCreationFragment.
public final class FolderCreationFragment extends InjectableFragment4 {
}

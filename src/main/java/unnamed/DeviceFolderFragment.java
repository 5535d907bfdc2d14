package unnamed;

// DeviceFolderFragment.
public final class DeviceFolderFragment {
}

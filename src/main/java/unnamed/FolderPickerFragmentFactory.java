/*
 * Creates a fresh picker, runs the ContextUtils and ComponentManager setup on it, then stores the
 * options as arguments, where FolderPickerFragment reads them back.
 */
package unnamed;

// Makes the folder picker screen for its options.
public final class FolderPickerFragmentFactory {
    private FolderPickerFragmentFactory() {
    }

    public static FolderPickerFragment create(FolderPickerOptions options) {
        FolderPickerFragment fragment = new FolderPickerFragment();
        ContextUtils.initFragment(fragment);
        ComponentManager.register(fragment);
        FragmentArgs.putArgs(fragment, options);
        return fragment;
    }
}

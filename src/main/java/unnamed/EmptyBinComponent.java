package unnamed;

/**
 * Injects a {@link com.google.android.apps.photosgo.delete.trash.empty.EmptyBinView}.
 */
public interface EmptyBinComponent {
  /**
   * Called at most once per view by InjectableEmptyBinView.inject, with no view argument.
   */
  void injectEmptyBinView();
}

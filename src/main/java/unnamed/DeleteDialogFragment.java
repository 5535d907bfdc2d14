package unnamed;

// DeleteDialogFragment.
public final class DeleteDialogFragment {
}

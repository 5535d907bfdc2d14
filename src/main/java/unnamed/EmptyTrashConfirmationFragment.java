package unnamed;

// EmptyTrashConfirmationFragment.
public final class EmptyTrashConfirmationFragment {
}

package unnamed;

// PickerFragment.
public final class PickerFragment {
}

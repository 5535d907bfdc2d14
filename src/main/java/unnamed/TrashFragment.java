package unnamed;

// The trash screen.
public final class TrashFragment extends TrashBaseFragment {
}

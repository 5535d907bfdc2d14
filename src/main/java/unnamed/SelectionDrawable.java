package unnamed;

// SelectionDrawable.
public final class SelectionDrawable {
}

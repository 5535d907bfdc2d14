package unnamed;

// CategoriesFragmentPeer.
public final class CategoriesFragmentPeer {
}

package unnamed;

// CategoryViewState.
public final class CategoryViewState {
}

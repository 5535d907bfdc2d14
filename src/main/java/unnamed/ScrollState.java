package unnamed;

// ScrollState.
public final class ScrollState {
}

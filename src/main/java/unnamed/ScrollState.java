package unnamed;

// A list's scroll state as one number; subclasses hold the value.
public abstract class ScrollState {
    public abstract int getScrollState();
}

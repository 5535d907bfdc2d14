package unnamed;

// The EmptyView values that the code names: NONE.
public enum EmptyView {
    NONE
}

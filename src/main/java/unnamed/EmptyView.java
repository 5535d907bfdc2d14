package unnamed;

// SKELETON
public enum EmptyView {
    NONE
}

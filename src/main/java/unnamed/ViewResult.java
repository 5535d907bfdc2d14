package unnamed;

// The one result that a view-bound step yields once its view is there.
public enum ViewResult {
    INSTANCE
}

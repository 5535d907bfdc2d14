package unnamed;

// A view's own click handling, for click listeners that hand the click on unchanged.
public interface ViewDelegate {
    void handleClick();
}

package unnamed;

// Told when an action bar's menu is shown or hidden (ToolbarActionBar's listeners).
public interface OnMenuVisibilityListener {
    void a();
}

package unnamed;

// A presenter whose views follow an active state; a touch lift may deactivate it, after which
// the state and then the views are refreshed.
public abstract class ViewPresenter {
    public boolean active;

    public abstract boolean shouldDeactivate();

    public abstract void updateState();

    public abstract void updateViews();
}

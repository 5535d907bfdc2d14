package unnamed;

// The component of one view's peer: the app, session and activity components it draws on, and
// the view component that made it.
public final class ViewPeerComponent {
    public final AppComponent component;
    public final ApplicationComponent appComponents;
    public final SessionComponent session;
    public final ActivityComponent activityComponent;
    public final ViewComponent viewComponent;

    public ViewPeerComponent(AppComponent component, ApplicationComponent appComponents, SessionComponent session,
            ActivityComponent activityComponent, ViewComponent viewComponent) {
        this.component = component;
        this.appComponents = appComponents;
        this.session = session;
        this.activityComponent = activityComponent;
        this.viewComponent = viewComponent;
    }

    // The peer of the view, from the view's binding.
    public Object peer() {
        return this.viewComponent.bindableView().peer();
    }
}

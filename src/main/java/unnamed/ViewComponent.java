/*
 * View graph that keeps the app, application, session and activity graphs plus the view binding.
 * It returns the binding as its bindable view, and passes all of them, together with itself, to
 * each new ViewPeerComponent.
 */
package unnamed;

public final class ViewComponent implements BindableViewProvider, ViewPeerComponentFactory, ComponentMarker {
  private final ViewComponent args = this;

  private final AppComponent component;

  private final ApplicationComponent appComponents;

  private final SessionComponent session;

  private final ActivityComponent activityComponent;

  private final ViewBinding binder;

  public ViewComponent(
      AppComponent component,
      ApplicationComponent appComponents,
      SessionComponent session,
      ActivityComponent activityComponent,
      ViewBinding binder) {
    this.component = component;
    this.appComponents = appComponents;
    this.session = session;
    this.activityComponent = activityComponent;
    this.binder = binder;
  }

  @Override
  public final BindableView bindableView() {
    // The binding stored at construction; every call returns that same object.
    return binder;
  }

  @Override
  public final ViewPeerComponent viewPeerComponent() {
    return new ViewPeerComponent(
      component,
      appComponents,
      session,
      activityComponent,
      args);
  }
}

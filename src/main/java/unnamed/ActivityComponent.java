/*
 * Holds the dependency graph of one activity, built on the app, application and session graphs
 * passed in, and hands out objects for that activity and its fragments. The constructor creates
 * the providers: helperHandler and appsHandler are wrapped in ProviderUtils.memoize, and
 * handlerProvider is not. activityState reaches ActivityEntryPoint through the ComponentRef that
 * helperHandler yields. resourceRouter wraps the account's event coordinator. childComponent
 * passes this graph down, so the child shares the same app, application and session graphs.
 */
package unnamed;

import android.app.Activity;

public final class ActivityComponent implements ChildComponentFactory, ResourceRouterProvider, ComponentMarker {
  /**
   * The same object as this; childComponent passes it so the child can reach this graph.
   */
  private final ActivityComponent self = this;

  private final AppComponent appComponents;

  private final ApplicationComponent applicationComponent;

  final SessionComponent sessionComponent;

  public final Activity activity;

  public final ComponentRef holder;

  final Provider handlerProvider;

  final Provider helperHandler;

  final Provider appsHandler;

  // The activity as the context its fragments' views are built with.
  public final ExecutorScope activityHostContextProvider;

  public ActivityComponent(
      AppComponent appComponents,
      ApplicationComponent applicationComponent,
      SessionComponent sessionComponent,
      Activity activity,
      ComponentRef holder) {
    this.appComponents = appComponents;
    this.applicationComponent = applicationComponent;
    this.sessionComponent = sessionComponent;
    this.activity = activity;
    this.holder = holder;
    this.handlerProvider = new ComponentProvider(this, 0, 1);
    this.helperHandler = ProviderUtils.memoize(new ComponentProvider(this, 1, 1));
    this.appsHandler = ProviderUtils.memoize(new ComponentProvider(this, 2, 1));
    this.activityHostContextProvider = ExecutorSupport.memoize(new AppComponent.Binding(() -> new HostContext(activity)));
  }

  // What the activity's fragments share: the activity and its fragment manager.
  public final FragmentHost fragmentHostFactory() {
    // The cast to FragmentActivity throws ClassCastException for a plain Activity; a new
    // FragmentHost is built on each call.
    return new FragmentHost(activity, ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager());
  }

  public final LifecycleDelegate activityState() {
    // The activity state is read from the graph held by helperHandler's ComponentRef, through its
    // ActivityEntryPoint, and not from this graph.
    LifecycleDelegate state = ContextUtils.getEntryPoint(
        ((ComponentRef) helperHandler.get()).component, ActivityEntryPoint.class).activityState();
    // Throws NullPointerException if the entry point returns null, so a caller never receives a
    // null state.
    state.getClass();
    return state;
  }

  @Override
  public final ResourceRouter resourceRouter() {
    // Each call builds a new router over the coordinator held by the application graph.
    EventCoordinator coordinator = (EventCoordinator) applicationComponent.eventCoordinatorProvider.get();
    return new ResourceRouter(coordinator);
  }

  @Override
  public final ChildComponent childComponent() {
    // A new child on each call, sharing this graph's parents and this graph itself.
    return new ChildComponent(
      appComponents,
      applicationComponent,
      sessionComponent,
      self);
  }

  // The activity as a context, under the name the older view graph reads.
  public final ExecutorScope contextProvider = new AppComponent.Binding(() -> self().activity);
  // The same, under the name the older fragment switch (SwitchingProvider2) reads.
  public final ExecutorScope b = contextProvider;

  /**
   * Lets the field-initializer lambda of contextProvider read activity. That final field is
   * assigned by the constructor only after the initializers have run, so the lambda reads it
   * later, when the binding calls it.
   */
  private ActivityComponent self() {
    return this;
  }
}

/*
 * Service-level graph over the app and user graphs. It gives services an executor scope from a
 * provider created once per binder, and a new ComponentOptions(0) on each call.
 */
package unnamed;

public final class ServiceBinder implements ServiceScopeProvider, ServiceOptionsProvider, ServiceEntryPoint, ComponentMarker {
  private final ServiceBinder self = this;

  private final AppComponent component;

  private final UserComponent userComponent;

  final Provider executorScopeProvider;

  public ServiceBinder(AppComponent component, UserComponent userComponent) {
    this.component = component;
    this.userComponent = userComponent;
    this.executorScopeProvider = ExecutorSupport.memoize(new ExecutorScopeProvider(5));
  }

  @Override
  public final ExecutorScope serviceExecutorScope() {
    return (ExecutorScope) executorScopeProvider.get();
  }

  @Override
  public final ComponentOptions serviceOptions() {
    return new ComponentOptions(0);
  }
}

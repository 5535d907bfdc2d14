/*
 * Session graph over the app and application graphs. componentFactory and sessionValueHolder each
 * build a new object that receives this session through args, and sessionExecutorScope returns the
 * value of a provider created once in the constructor.
 */
package unnamed;

public final class SessionComponent implements SessionComponentFactoryProvider, SessionScopeProvider, SessionValueHolderProvider, ComponentMarker {
  /**
   * The same object as this, passed to the factory and the value holder so they reach this
   * session.
   */
  private final SessionComponent args = this;

  private final AppComponent appComponents;

  private final ApplicationComponent applicationComponent;

  final Provider handleProvider;

  public SessionComponent(AppComponent appComponents, ApplicationComponent applicationComponent) {
    this.appComponents = appComponents;
    this.applicationComponent = applicationComponent;
    this.handleProvider = ExecutorSupport.memoize(new ExecutorScopeProvider(1));
  }

  @Override
  public final ComponentFactory componentFactory() {
	return new ComponentFactory(
	  appComponents,
      applicationComponent,
      args);
  }

  @Override
  public final ExecutorScope sessionExecutorScope() {
    return (ExecutorScope) handleProvider.get();
  }

  @Override
  public final ValueHolder sessionValueHolder() {
    return new ValueHolder(
      appComponents,
      applicationComponent,
      args);
  }
}

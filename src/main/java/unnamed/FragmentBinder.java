/*
 * Fragment-level graph that keeps the app, application and session graphs and gives fragments an
 * executor scope and component options.
 */
package unnamed;

public final class FragmentBinder implements FragmentScopeProvider, FragmentOptionsProvider, FragmentEntryPoint, ComponentMarker {
  private final FragmentBinder self = this;

  private final AppComponent appComponents;

  private final ApplicationComponent applicationComponent;

  private final SessionComponent sessionComponent;

  final Provider executorScopeProvider;

  public FragmentBinder(AppComponent appComponents,
      ApplicationComponent applicationComponent,
      SessionComponent sessionComponent) {
    this.appComponents = appComponents;
    this.applicationComponent = applicationComponent;
    this.sessionComponent = sessionComponent;
    // The scope provider is created here once per binder and wrapped in ExecutorSupport.memoize;
    // fragmentExecutorScope casts its value.
    this.executorScopeProvider = ExecutorSupport.memoize(new ExecutorScopeProvider(4));
  }

  @Override
  public final ExecutorScope fragmentExecutorScope() {
    return (ExecutorScope) executorScopeProvider.get();
  }

  @Override
  public final ComponentOptions fragmentOptions() {
    // A new ComponentOptions(0) on every call, the same value ServiceBinder builds.
    return new ComponentOptions(0);
  }
}

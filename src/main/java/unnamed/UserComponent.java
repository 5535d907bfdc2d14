/*
 * User graph over the app graph. It returns the value of its executor scope provider, and builds a
 * new ActivityScopeBuilder over the app graph and itself whenever one is asked for.
 */
package unnamed;

public final class UserComponent implements UserScopeProvider, ViewHolderFactory, UserComponentEntryPoint, ComponentMarker {
  private final UserComponent self = this;

  private final AppComponent component;

  final Provider executorScopeProvider;

  public UserComponent(AppComponent component) {
    this.component = component;
    this.executorScopeProvider = ExecutorSupport.memoize(new ExecutorScopeProvider(0));
  }

  @Override
  public final ExecutorScope userExecutorScope() {
    return (ExecutorScope) executorScopeProvider.get();
  }

  @Override
  public final ActivityScopeBuilder createViewHolder() {
    return new ActivityScopeBuilder(
      component,
      self);
  }

  /**
   * Same result as createViewHolder: a new builder over the same two graphs.
   */
  @Override
  public final ActivityScopeBuilder viewHolder() {
    return new ActivityScopeBuilder(
      component,
      self);
  }
}

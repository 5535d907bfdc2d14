/*
 * Exposes one executor scope, cast from a provider created with the object and wrapped in
 * ExecutorSupport.memoize.
 */
package unnamed;

public final class SingletonProvider implements SingletonScopeProvider, SingletonEntryPoint, ComponentMarker {
  final Provider executorScopeProvider = ExecutorSupport.memoize(new ExecutorScopeProvider(2));

  @Override
  public final ExecutorScope executorScope() {
    return (ExecutorScope) executorScopeProvider.get();
  }
}

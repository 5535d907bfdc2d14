/*
 * Exposes one standalone executor scope, cast from a provider created with the object and wrapped
 * in ExecutorSupport.memoize.
 */
package unnamed;

public final class StandaloneComponent implements StandaloneScopeProvider, StandaloneEntryPoint, ComponentMarker {
  final Provider executorScopeProvider = ExecutorSupport.memoize(new ExecutorScopeProvider(3));

  @Override
  public final ExecutorScope standaloneExecutorScope() {
    return (ExecutorScope) executorScopeProvider.get();
  }
}

// Stand-in for a Hilt entry point: the standalone component's executor scope.
package unnamed;

public interface StandaloneScopeProvider {
    ExecutorScope standaloneExecutorScope();
}

// Stand-in for a Hilt entry point: the singleton component's executor scope.
package unnamed;

public interface SingletonScopeProvider {
    ExecutorScope executorScope();
}

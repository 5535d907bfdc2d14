// Stand-in for a Hilt entry point: the session component's executor scope.
package unnamed;

public interface SessionScopeProvider {
    ExecutorScope sessionExecutorScope();
}

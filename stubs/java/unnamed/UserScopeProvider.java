// Stand-in for a Hilt entry point: the user component's executor scope.
package unnamed;

public interface UserScopeProvider {
    ExecutorScope userExecutorScope();
}

// Stand-in for a Hilt entry point: the service component's executor scope.
package unnamed;

public interface ServiceScopeProvider {
    ExecutorScope serviceExecutorScope();
}

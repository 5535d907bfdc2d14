// Stand-in for a Hilt entry point: the fragment component's executor scope.
package unnamed;

public interface FragmentScopeProvider {
    ExecutorScope fragmentExecutorScope();
}

// Stand-in for the metrics library's no-op result: the value a call gets when it was given no time to run.
package unnamed;

public enum FutureNoop {
    RESULT
}

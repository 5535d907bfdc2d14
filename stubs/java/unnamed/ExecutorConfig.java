// Stand-in for the task-tracking library's executor config: the one setting a tracked executor is made with.
package unnamed;

public final class ExecutorConfig {
    // whether the executor's tasks are tracked strictly (default false)
    public final boolean strict;

    public ExecutorConfig(boolean strict) {
        this.strict = strict;
    }

    @Override
    public String toString() {
        return "ExecutorConfig{strict=" + strict + "}";
    }
}

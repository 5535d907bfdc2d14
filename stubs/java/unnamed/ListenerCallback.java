// Stand-in for the flags library's executor of a registry's listener work: runs it on the registry's executor.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerCallback implements Executor {
    public final ListenerRegistry registry;
    public final int kind;

    public ListenerCallback(ListenerRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        registry.executor.execute(command);
    }
}

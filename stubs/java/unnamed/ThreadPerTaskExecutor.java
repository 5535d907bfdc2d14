// Stand-in for appcompat's ThreadPerTaskExecutor (obfuscated): runs each task on a new thread.
package unnamed;

import java.util.concurrent.Executor;

public class ThreadPerTaskExecutor implements Executor {
    private final int kind;

    public ThreadPerTaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        new Thread(task, "AppCompat-" + kind).start();
    }
}

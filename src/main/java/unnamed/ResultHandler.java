package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Callable;

// The callable parts of the sync steps, chosen by kind: 16 notes when a step's check runs on its
// executor (elapsed real time, in milliseconds).
public final class ResultHandler implements Callable {
    private final Object task;
    private final int kind;

    public ResultHandler(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 16:
                return SystemClock.elapsedRealtime();
            default:
                throw new IllegalStateException("Unknown ResultHandler kind " + kind + " for " + task);
        }
    }
}

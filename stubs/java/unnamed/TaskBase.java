// Stand-in for the Play services Task: the result or failure of an operation, with completion listeners.
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskBase {
    // Told once the task is complete.
    public interface OnComplete {
        void onComplete(TaskBase task);
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract TaskBase addListener(Executor executor, OnComplete listener);
}

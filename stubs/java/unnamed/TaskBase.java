// Stand-in for the Play services Task: the result or failure of an operation, with completion listeners.
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskBase {
    // Told once the task is complete.
    public interface OnComplete {
        void onComplete(TaskBase task);
    }

    // Told when the task is cancelled.
    public interface OnCanceled {
        void onCanceled();
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract TaskBase addListener(Executor executor, OnComplete listener);

    public TaskBase addOnSuccessListener(Executor executor, SuccessListener listener) {
        return addListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    public TaskBase addOnFailureListener(Executor executor, FailureListener listener) {
        return addListener(executor, task -> {
            if (!task.isSuccessful() && !task.isCanceled()) {
                listener.onFailure(task.getException());
            }
        });
    }

    public TaskBase addOnCanceledListener(Executor executor, OnCanceled listener) {
        return addListener(executor, task -> {
            if (task.isCanceled()) {
                listener.onCanceled();
            }
        });
    }
}

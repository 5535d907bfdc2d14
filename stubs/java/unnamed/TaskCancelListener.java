// Stand-in for the Play services cancellation-token listener: when the token's task completes, the holder's task fails as cancelled.
package unnamed;

import java.util.concurrent.CancellationException;

public class TaskCancelListener implements TaskBase.OnComplete {
    private final CallbackHolder holder;

    public TaskCancelListener(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(TaskBase task) {
        ((ResourceHub) holder.target).failOnce(new CancellationException("Task was cancelled"));
    }
}

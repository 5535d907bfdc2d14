/*
 * Handles an intent by submitting a task built over the wrapped set to the stored executor and
 * returning the task's future; the intent itself is not passed to the task.
 */
package unnamed;

import android.content.Intent;

import java.util.Set;

public final class SetBackedIntentHandler implements IntentHandler {
    private final ResourceHub elements;
    private final Executor2 intentKey;

    public SetBackedIntentHandler(final Set set, final Executor2 intentKey) {
        this.elements = new ResourceHub((Object) set, (byte[]) null);
        this.intentKey = intentKey;
    }

    @Override
    public final ListenableFuture handleIntent(final Intent intent) {
        return Checks.submit(new TaskRunnable2(this.elements, 18), this.intentKey);
    }
}

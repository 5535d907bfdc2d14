// Stand-in for kotlinx.coroutines' Job() (JobImpl): the job element of a coroutine's context, cancelled or not.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class JobImpl extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<JobImpl> KEY = new CoroutineContext.Key<JobImpl>() {
    };

    private volatile boolean cancelled;

    public JobImpl() {
        super(KEY);
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

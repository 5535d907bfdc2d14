// Stand-in for kotlinx.coroutines' Job() (JobImpl): the job element of a coroutine's context, cancelled or not.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class jik extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<jik> KEY = new CoroutineContext.Key<jik>() {
    };

    private volatile boolean cancelled;

    public jik() {
        super(KEY);
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

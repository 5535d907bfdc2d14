// Stand-in for kotlinx.coroutines' Job companion: b is the context key of a coroutine's job (the JobImpl element).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class JobKey {
    public static final CoroutineContext.Key b = JobImpl.KEY;

    private JobKey() {
    }
}

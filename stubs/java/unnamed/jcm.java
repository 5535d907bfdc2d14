// Stand-in for kotlinx.coroutines' Job companion: b is the context key of a coroutine's job (the jik element).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class jcm {
    public static final CoroutineContext.Key b = jik.KEY;

    private jcm() {
    }
}

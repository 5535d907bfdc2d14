// Stand-in for a kotlinx.coroutines suspended call (CancellableContinuationImpl): its context (b) and its caller, failed with z.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellableContinuation {
    public final CoroutineContext b;
    private final Continuation caller;

    public CancellableContinuation(Continuation caller) {
        this.b = caller.getContext();
        this.caller = caller;
    }

    // The call failed: its caller resumes with the failure.
    public void z(Throwable failure) {
        caller.resumeWith(ResultKt.createFailure(failure));
    }
}

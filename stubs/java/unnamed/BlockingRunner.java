// Stand-in for kotlinx.coroutines' runBlocking (q): runs a suspend block in the context and waits on this thread for its result.
package unnamed;

import java.util.concurrent.CountDownLatch;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BlockingRunner {
    private BlockingRunner() {
    }

    public static Object q(CoroutineContext context, Function2 block) throws Throwable {
        CountDownLatch done = new CountDownLatch(1);
        Object[] outcome = new Object[1];
        // Unlike runBlocking, this thread runs no event loop, so without a dispatcher in the
        // context the block resumes on whichever thread resumes it.
        ContinuationKt.startCoroutine(block, null, new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
                done.countDown();
            }
        });
        done.await();
        if (outcome[0] instanceof Result.Failure) {
            throw ((Result.Failure) outcome[0]).exception;
        }
        return outcome[0];
    }
}

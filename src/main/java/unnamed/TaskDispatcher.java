/*
 * Runs one of five kinds of asynchronous work, chosen by the kind passed in, with payload cast to
 * the type that kind needs. runAsync and runWithRetry chain the same way for every kind, passing
 * this job to EditorHelper; only runOnce differs per kind. Composite kinds start each child's
 * runOnce() on the calling thread. They then combine the child futures with allAsList before
 * mapping the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskDispatcher implements Job {

  /**
   * 0 means an array of jobs, 1 a FileLocator, 2 a Callable returning Boolean, 3 the first two
   * jobs of an array, and any other value a SqlHelper.
   */
  private final int kind;
  public final Object payload;

  public TaskDispatcher(Object job, int kind) {
    this.kind = kind;
    payload = job;
  }

  @Override
  public final ListenableFuture runAsync(AsyncCallable success, Executor executor) {
    int kind = this.kind;

    if (kind != 0) {
      if (kind != 1) {
        if (kind != 2) {
          if (kind != 3) {
            return EditorHelper.chainOnSuccess(this, success, executor);
          }
          return EditorHelper.chainOnSuccess(this, success, executor);
        }
        return EditorHelper.chainOnSuccess(this, success, executor);
      }
      return EditorHelper.chainOnSuccess(this, success, executor);
    }
    return EditorHelper.chainOnSuccess(this, success, executor);
  }

  @Override
  public final ListenableFuture runWithRetry(AsyncCallable success, Executor executor) {
    int kind = this.kind;

    if (kind != 0) {
      if (kind != 1) {
        if (kind != 2) {
          if (kind != 3) {
            return EditorHelper.chainWithFallback(this, success, executor);
          }
          return EditorHelper.chainWithFallback(this, success, executor);
        }
        return EditorHelper.chainWithFallback(this, success, executor);
      }
      return EditorHelper.chainWithFallback(this, success, executor);
    }
    return EditorHelper.chainWithFallback(this, success, executor);
  }

  @Override
  public final ListenableFuture runOnce() {
    int kind = this.kind;

    if (kind != 0) {
      if (kind != 1) {
        if (kind != 2) {
          if (kind != 3) {
            return ((SqlHelper) payload).buildUnionQuery();
          }
          else {
            // Only indexes 0 and 1 are started, so the array must hold at least two jobs; any
            // beyond those are ignored.
            List futures = new ArrayList<>(2);

            for (int i = 0; i < 2; i++) {
              futures.add(((Job[]) payload)[i].runOnce());
            }

            return Checks.transform(StaticHelpers.allAsList(futures), new ResultMapper(6), DirectExecutor.INSTANCE);
          }
        }
        // The callable runs synchronously here; its Boolean result, or any Exception it throws (a
        // failed cast included), becomes an already-completed future.
        Object r = payload;

        try {
          return StaticHelpers.immediateFuture((Boolean) ((Callable) r).call());
        } catch (Exception ex) {
          return StaticHelpers.immediateFailedFuture(ex);
        }
      }
      // Maps the located result, together with ConsentStatus.ACCEPTED, through DispatchFunction on
      // the direct executor.
      ListenableFuture futureRes = ((FileLocator) payload).locateAsync();
      ConsentStatus status = ConsentStatus.ACCEPTED;
      return Checks.transform(futureRes, new DispatchFunction(status, 10), DirectExecutor.INSTANCE);
    }
    else {
      // Starts every job in the array; an empty array hands allAsList a list of zero futures.
      Job[] jobs = (Job[]) payload;
      int count = jobs.length;
      List futures = new ArrayList<>(count);

      for (int i = 0; i < count; i++) {
        futures.add(jobs[i].runOnce());
      }

      return Checks.transform(StaticHelpers.allAsList(futures), new ResultMapper(2), DirectExecutor.INSTANCE);
    }
  }
}

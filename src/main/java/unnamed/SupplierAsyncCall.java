/*
 * Job whose single run takes a future from the supplier and maps its result through a
 * DispatchFunction bound to the stored input, on the direct executor. runAsync and runWithRetry
 * pass this job and the given callable and executor to EditorHelper.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class SupplierAsyncCall implements Job {

  public final Supplier supplier;
  public final Object input;

  public SupplierAsyncCall(Supplier supplier, Object input) {
    this.supplier = supplier;
    this.input = input;
  }

  @Override
  public final ListenableFuture runAsync(AsyncCallable success, Executor executor) {
    return EditorHelper.chainOnSuccess(this, success, executor);
  }

  @Override
  public final ListenableFuture runWithRetry(AsyncCallable success, Executor executor) {
    return EditorHelper.chainWithFallback(this, success, executor);
  }

  @Override
  public final ListenableFuture runOnce() {
    // supplier.get() must return a ListenableFuture; any other value fails the cast before a
    // future exists.
    return Checks.transform((ListenableFuture) supplier.get(),
        new DispatchFunction(this.input, 19), DirectExecutor.INSTANCE);
  }
}

/*
 * Job like SupplierAsyncCall but without an input. runOnce maps the supplier's future through a
 * ResultMapper on the direct executor. The two chaining methods hand this job, callable and
 * executor to EditorHelper.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class SupplierAsyncTask implements Job {

  public final Supplier supplier;

  public SupplierAsyncTask(Supplier supplier) {
    this.supplier = supplier;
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
    return Checks.transform((ListenableFuture) supplier.get(),
        new ResultMapper(3), DirectExecutor.INSTANCE);
  }
}

/*
 * Failure result for a cancelled task: failure() returns the stored CancellationException, and
 * toString wraps that exception's own text.
 */
package unnamed;

import java.util.concurrent.CancellationException;

final class CancelledTaskResult extends TaskFailureResult {

  private final CancellationException cancellation;

  public CancelledTaskResult(CancellationException cancellation) {
    this.cancellation = cancellation;
  }

  @Override public Throwable failure() {
    return cancellation;
  }

  @Override public String toString() {
    return "CancelledTaskResult[" + cancellation.toString() + "]";
  }

}

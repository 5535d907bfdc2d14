/*
 * Failure result holding any Throwable, returned as-is by failure(); asSuccess() gives null
 * through TaskFailureResult.
 */
package unnamed;

public final class FailedTaskResult extends TaskFailureResult {

  private final Throwable failure;


  public FailedTaskResult(Throwable failure) {
    this.failure = failure;
  }

  @Override public Throwable failure() {
    return failure;
  }

  @Override public String toString() {
    return "FailedTaskResult[" + failure + "]";
  }
}

/*
 * Base for failure results; asSuccess() is final and always returns null.
 */
package unnamed;

abstract class TaskFailureResult extends Result {

  public TaskFailureResult() {}

  /**
   * Returns {@code null}.
   */
  @Override public final SuccessfulTaskResult asSuccess() {
    return null;
  }
}

/*
 * Success result keeping its value in the inherited value field; failure() throws
 * IllegalStateException and asSuccess() returns this same object.
 */
package unnamed;

public final class SuccessfulTaskResult extends Result {


  public SuccessfulTaskResult(Object value) {
    this.value = value;
  }

  @Override
  public final Throwable failure() { throw new IllegalStateException("Successful future does not have a failure."); }
  @Override
  public final SuccessfulTaskResult asSuccess() { return this; }


  @Override public String toString() {
    return "SuccessfulTaskResult[" + value + "]";
  }
}

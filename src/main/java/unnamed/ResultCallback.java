/*
 * Records one of two fixed codes on the task database when the watched future ends: successCode on
 * success and failureCode on failure, ignoring both the result value and the exception.
 */
package unnamed;

public final class ResultCallback implements FutureCallback {
    final int successCode;
    final int failureCode;
    final TaskDatabase completer;

    public ResultCallback(TaskDatabase completer, int successCode, int failureCode) {
        this.successCode = successCode;
        this.failureCode = failureCode;
        this.completer = completer;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.completer.record(this.failureCode);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.completer.record(this.successCode);
    }
}

/*
 * Records its fixed code on the task database when the watched future fails; a success records
 * nothing.
 */
package unnamed;

public final class ErrorCodeCallback implements FutureCallback {
    final int code;
    final TaskDatabase completer;

    public ErrorCodeCallback(TaskDatabase completer, int code) {
        this.code = code;
        this.completer = completer;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.completer.record(this.code);
    }

    @Override
    public final void onSuccess(Object obj) {

    }
}

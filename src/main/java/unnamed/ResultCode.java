/*
 * Holds one immutable outcome built through the static factories. Only done() carries a value, and
 * it wraps it with ofNullable, so a null result becomes an empty Optional. Only failed(Throwable)
 * carries an error.
 */
package unnamed;

import j$.util.Optional;

// The outcome of a file operation: code 1 done, 2 failed, 3 cancelled, 4 skipped; with the
// result value and the failure, if any.
public final class ResultCode {
    public static final int DONE = 1;
    public static final int FAILED = 2;
    public static final int CANCELLED = 3;
    public static final int SKIPPED = 4;

    public final Optional value;
    public final int code;
    public final Throwable error;

    public ResultCode(Optional value, int code, Throwable error) {
        this.value = value;
        this.code = code;
        this.error = error;
    }

    public static ResultCode done(Object value) {
        return new ResultCode(Optional.ofNullable(value), DONE, null);
    }

    public static ResultCode skipped() {
        return new ResultCode(Optional.empty(), SKIPPED, null);
    }

    public static ResultCode failed() {
        return new ResultCode(Optional.empty(), FAILED, null);
    }

    public static ResultCode failed(Throwable error) {
        return new ResultCode(Optional.empty(), FAILED, error);
    }

    public static ResultCode cancelled() {
        return new ResultCode(Optional.empty(), CANCELLED, null);
    }

    /**
     * Only DONE counts here. A skipped or cancelled outcome is not done, even though it has no
     * error.
     */
    public boolean isDone() {
        return this.code == DONE;
    }
}

package unnamed;

import android.util.Log;

import j$.util.Optional;

import java.util.function.Function;

// Turns a failed account load into "no account" (kind 10), after logging it.
public final class ExceptionMapper implements Function<Object, Object> {
    private final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        Log.w(Logger.TAG, "Account load failed", (Throwable) failure);
        return Optional.empty();
    }
}

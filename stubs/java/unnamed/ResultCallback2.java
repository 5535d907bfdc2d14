// Stand-in for the futures mixin's callback (also named gxl, FutureResultCallback): told when a watched future is pending, succeeds or fails.
package unnamed;

// The mixin sends b (pending), c (success) and a (failure); each goes down to the name the callback overrides.
public interface ResultCallback2<P, R> {

    default void a(P param, Throwable t) {
        onFailure(param, t);
    }

    default void b(P param) {
        onPending(param);
    }

    default void c(P param, R result) {
        onSuccess(param, result);
    }

    // success
    default void onSuccess(P param, R result) {
        onResult(param, result);
    }

    default void onResult(P param, R result) {
    }

    // failure
    default void onFailure(P param, Throwable t) {
        onError(param, t);
    }

    default void onError(P param, Throwable t) {
    }

    // pending: the callbacks here call it onPending, onStarted, onStart, onCancel, onCancelled or onSuccess(param)
    default void onPending(P param) {
        onStarted(param);
    }

    default void onStarted(P param) {
        onStart(param);
    }

    default void onStart(P param) {
        onCancel(param);
    }

    default void onCancel(P param) {
        onCancelled(param);
    }

    default void onCancelled(P param) {
        onSuccess(param);
    }

    default void onSuccess(P param) {
    }
}

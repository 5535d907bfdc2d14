// Stand-in for a futures data callback: told the loaded value, a failure, or that loading is pending.
package unnamed;

// Senders call onSuccess, onFailure and onStarted; each goes down to the name the callback overrides.
public interface ComponentHolder3<T> {

    default void onSuccess(T value) {
        onResult(value);
    }

    default void onResult(T value) {
    }

    default void onFailure(Throwable t) {
    }

    // pending (or cleared): the callbacks here call it onStarted, onPending, onCleared, onCancel, onCancelled or onComplete
    default void onStarted() {
        onPending();
    }

    default void onPending() {
        onCleared();
    }

    default void onCleared() {
        onCancel();
    }

    default void onCancel() {
        onCancelled();
    }

    default void onCancelled() {
        onComplete();
    }

    default void onComplete() {
    }
}

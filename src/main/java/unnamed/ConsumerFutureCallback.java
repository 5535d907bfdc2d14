package unnamed;

import j$.util.function.Consumer;

/**
 * A future callback that hands the result to one consumer and the failure to the other.
 */
public class ConsumerFutureCallback implements FutureCallback {
    private final Consumer onSuccess;
    private final Consumer onFailure;

    public ConsumerFutureCallback(Consumer onSuccess, Consumer onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess.accept(result);
    }

    @Override
    public void onFailure(Throwable t) {
        onFailure.accept(t);
    }
}

package unnamed;

import java.util.function.Consumer;

// One step of the auto-enhance screen: a watched future's result goes to the first consumer, its
// failure to the second (the ResultConsumer / ActionConsumer3 kinds that hold the controller).
public final class StepCallback implements ResultCallback2 {
    private final Consumer onSuccess;
    private final Consumer onFailure;

    public StepCallback(Consumer onSuccess, Consumer onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onResult(Object param, Object result) {
        onSuccess.accept(result);
    }

    @Override
    public void onError(Object param, Throwable error) {
        onFailure.accept(error);
    }
}

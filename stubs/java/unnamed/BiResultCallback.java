// Stand-in for the futures mixin's callback built from two functions: success gets (param, result), failure gets (param, error).
package unnamed;

import j$.util.function.BiConsumer;

public class BiResultCallback<P, R> implements ResultCallback2<P, R> {
    private final BiConsumer<P, R> onSuccess;
    private final BiConsumer<P, Throwable> onFailure;

    public BiResultCallback(BiConsumer<P, R> onSuccess, BiConsumer<P, Throwable> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onSuccess(P param, R result) {
        onSuccess.accept(param, result);
    }

    @Override
    public void onFailure(P param, Throwable t) {
        onFailure.accept(param, t);
    }
}

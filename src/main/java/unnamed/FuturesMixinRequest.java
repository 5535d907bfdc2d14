package unnamed;

// One watched future's request in a keyed futures mixin (KeyedFuturesMixin): the key its callback is registered
// under and the parameter the callback is handed (d).
public final class FuturesMixinRequest {
    public final Object callbackKey;
    public final Object d;

    public FuturesMixinRequest(Object callbackKey, Object param) {
        this.callbackKey = callbackKey;
        this.d = param;
    }
}

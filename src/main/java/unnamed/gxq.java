package unnamed;

// One watched future's request in a keyed futures mixin (gxo): the key its callback is registered
// under and the parameter the callback is handed (d).
public final class gxq {
    public final Object callbackKey;
    public final Object d;

    public gxq(Object callbackKey, Object param) {
        this.callbackKey = callbackKey;
        this.d = param;
    }
}

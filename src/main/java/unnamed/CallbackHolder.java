package unnamed;

// Keeps the object that a listener calls back into (a task that a cancellation fails, a log
// scheduler that a shown node wakes); listener sets hold these holders.
public final class CallbackHolder {
    public final Object target;

    public CallbackHolder(Object target, Object unused) {
        this.target = target;
    }

    // Hands a key to the held target: an AsyncFunction target is applied to it, a Function target
    // maps it; any other target gives the key back.
    public ListenableFuture c(String key) {
        if (target instanceof AsyncFunction) {
            try {
                return ((AsyncFunction) target).apply(key);
            } catch (Exception e) {
                return Futures.immediateFailedFuture(e);
            }
        }
        if (target instanceof java.util.function.Function) {
            return Futures.immediateValue(((java.util.function.Function) target).apply(key));
        }
        return Futures.immediateValue(key);
    }
}

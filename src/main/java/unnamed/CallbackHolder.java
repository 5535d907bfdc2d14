package unnamed;

// Keeps the object that a listener calls back into (a task that a cancellation fails, a log
// scheduler that a shown node wakes); listener sets hold these holders.
public final class CallbackHolder {
    public final Object target;

    public CallbackHolder(Object target, Object unused) {
        this.target = target;
    }
}

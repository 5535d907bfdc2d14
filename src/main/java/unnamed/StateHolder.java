package unnamed;

// One state value, read and replaced under the holder's lock.
public final class StateHolder {
    public final Object lock = new Object();
    private Object value;

    public StateHolder() {
    }

    public StateHolder(Object initial) {
        this.value = initial;
    }

    public Object get() {
        synchronized (lock) {
            return value;
        }
    }

    public void set(Object value) {
        synchronized (lock) {
            this.value = value;
        }
    }
}

package unnamed;

// The name of a service port; keys a connection and tags the tasks that run for it.
public final class ServiceKey implements HostSettings {
    private static final java.util.concurrent.atomic.AtomicLong NEXT_TOKEN = new java.util.concurrent.atomic.AtomicLong();

    public final String name;
    // A number unique to this key: the settings value (a Long) that the producer graphs built over
    // the host resolve.
    public final long token = NEXT_TOKEN.incrementAndGet();

    public ServiceKey(String name) {
        this.name = name;
    }

    @Override
    public Object getValue() {
        return this.token;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceKey && ((ServiceKey) o).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceKey[" + this.name + "]";
    }
}

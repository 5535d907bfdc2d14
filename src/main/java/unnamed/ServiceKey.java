package unnamed;

// The name of a service port; keys a connection and tags the tasks that run for it.
public final class ServiceKey implements HostSettings {
    public final String name;

    public ServiceKey(String name) {
        this.name = name;
    }

    @Override
    public Object getValue() {
        return this.name;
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

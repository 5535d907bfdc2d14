package unnamed;

// A module whose static methods provide instances to the component; as a factory it gives one instance.
public interface InstanceFactory {
    Object get();
}

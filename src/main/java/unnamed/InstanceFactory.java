package unnamed;

// Marks a module whose static methods provide instances to the component.
public interface InstanceFactory {
}

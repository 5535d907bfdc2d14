package unnamed;

// Computes a new value of an observed value from its current one.
public interface ValueTransform {
    Object apply(Object current);
}

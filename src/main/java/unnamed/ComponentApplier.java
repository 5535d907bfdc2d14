package unnamed;

// Applies a component, taken from its provider, to a target (d).
public interface ComponentApplier {
    void d(ComponentProvider2 provider, hbw target);
}

package unnamed;

// Applies a component, taken from its provider, to a target (d).
public interface fze {
    void d(ComponentProvider2 provider, hbw target);
}

package unnamed;

// Something that yields the value an action works on.
public interface ActionSource {
    Object value();
}

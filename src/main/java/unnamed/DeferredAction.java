package unnamed;

// Work put off until its provider is asked for it; execute runs it.
public interface DeferredAction {
    void execute();
}

package unnamed;

// Told of one event that a task hands on.
public interface Callback {
    void onEvent(Object event);
}

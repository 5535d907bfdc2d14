package unnamed;

// Something that takes an int state, such as a view's mode.
public interface IntStateHolder {
    void setState(int state);
}

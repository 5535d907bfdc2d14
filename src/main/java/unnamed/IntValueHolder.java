package unnamed;

// Something that takes an int value.
public interface IntValueHolder {
    void setValue(int value);
}

// Stand-in for Guava's Functions.constant: a function that ignores its input and gives one value.
package unnamed;

public final class ConstantFunction implements DataList<Object, Object> {
    private final Object value;

    public ConstantFunction(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        return value;
    }
}

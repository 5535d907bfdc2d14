// Stand-in for Guava's Absent: the Optional that holds no value.
package unnamed;

import java.util.function.Function;
import java.util.function.Supplier;

public final class Absent extends OptionalValue<Object> {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public Object or(Object defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("use orNull() instead of or(null)");
        }
        return defaultValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public OptionalValue<Object> or(OptionalValue<?> secondChoice) {
        if (secondChoice == null) {
            throw new NullPointerException();
        }
        return (OptionalValue<Object>) secondChoice;
    }

    @Override
    public Object or(Supplier<?> supplier) {
        Object value = supplier.get();
        if (value == null) {
            throw new NullPointerException("use Optional.orNull() instead of a Supplier that returns null");
        }
        return value;
    }

    @Override
    public Object orNull() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> OptionalValue<V> transform(Function<? super Object, V> function) {
        // A null function is accepted here, whereas Guava's Absent throws NullPointerException for
        // it.
        return (OptionalValue<V>) (OptionalValue<?>) this;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}

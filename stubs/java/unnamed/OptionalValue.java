// Stand-in for Guava's Optional: an immutable holder of one non-null value, or of none (Absent).
package unnamed;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Unlike Guava's Optional, this class is not Serializable and lacks asSet and presentInstances.
 */
public abstract class OptionalValue<T> {

    OptionalValue() {
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> absent() {
        return (OptionalValue<T>) Absent.INSTANCE;
    }

    public static <T> OptionalValue<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Present<>(value);
    }

    public static <T> OptionalValue<T> fromNullable(T value) {
        return value == null ? absent() : new Present<>(value);
    }

    // Other names callers use for of().
    public static <T> OptionalValue<T> wrap(T value) {
        return of(value);
    }

    public static <T> OptionalValue<T> ofActivity(T activity) {
        return of(activity);
    }

    public abstract boolean isPresent();

    // Fails on an absent value.
    public abstract T get();

    public abstract T or(T defaultValue);

    public abstract OptionalValue<T> or(OptionalValue<? extends T> secondChoice);

    public abstract T or(Supplier<? extends T> supplier);

    public abstract T orNull();

    public abstract <V> OptionalValue<V> transform(Function<? super T, V> function);

    // Other names callers use for isPresent() and get().
    public boolean hasValue() {
        return isPresent();
    }

    public boolean f() {
        return isPresent();
    }

    public T value() {
        return get();
    }

    public T b() {
        return get();
    }

    private static final class Present<T> extends OptionalValue<T> {
        private final T value;

        Present(T value) {
            this.value = value;
        }

        @Override
        public boolean isPresent() {
            return true;
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        public T or(T defaultValue) {
            if (defaultValue == null) {
                throw new NullPointerException("use orNull() instead of or(null)");
            }
            return value;
        }

        @Override
        public OptionalValue<T> or(OptionalValue<? extends T> secondChoice) {
            if (secondChoice == null) {
                throw new NullPointerException();
            }
            return this;
        }

        @Override
        public T or(Supplier<? extends T> supplier) {
            if (supplier == null) {
                throw new NullPointerException();
            }
            return value;
        }

        @Override
        public T orNull() {
            return value;
        }

        @Override
        public <V> OptionalValue<V> transform(Function<? super T, V> function) {
            V result = function.apply(value);
            if (result == null) {
                throw new NullPointerException("the Function passed to Optional.transform() must not return null.");
            }
            return new Present<>(result);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Present && value.equals(((Present<?>) o).value);
        }

        @Override
        public int hashCode() {
            return 0x598df91c + value.hashCode();
        }

        @Override
        public String toString() {
            return "Optional.of(" + value + ")";
        }
    }
}

// Stand-in for Dagger producers' Produced: the outcome of a producer, either its value or its failure.
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class OptionalSupplier {

    OptionalSupplier() {
    }

    // The value, or the producer's failure wrapped in an ExecutionException.
    public abstract Object get() throws ExecutionException;

    public static OptionalSupplier successful(Object value) {
        return new OptionalSupplier() {
            @Override
            public Object get() {
                return value;
            }

            @Override
            public String toString() {
                return "Produced[" + value + "]";
            }
        };
    }

    public static OptionalSupplier failed(Throwable cause) {
        if (cause == null) {
            throw new NullPointerException();
        }
        return new OptionalSupplier() {
            @Override
            public Object get() throws ExecutionException {
                throw new ExecutionException(cause);
            }

            @Override
            public String toString() {
                return "Produced[failed with " + cause.getClass().getCanonicalName() + "]";
            }
        };
    }
}

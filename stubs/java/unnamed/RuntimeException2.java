// Stand-in for Guava's Throwables.throwIfUnchecked / propagateIfPossible: rethrows a throwable that needs no declaration.
package unnamed;

public final class RuntimeException2 {
    private RuntimeException2() {
    }

    // Rethrows runtime exceptions and errors as they are; checked ones are left to the caller.
    public static void propagate(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }
}

// Stand-in for the desugared java.util.Objects (j$.util.Objects).
package j$.util;

/**
 * Only equals and hash of the library's methods.
 */
public final class Objects {
    private Objects() {}

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}

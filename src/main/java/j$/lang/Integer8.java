/*
 * Supplies a static maximum of two ints, delegating to Math.max.
 */
package j$.lang;

public final class Integer8 {
    public static int max (final int a, final int b) {
        return Math.max (a, b);
    }
}

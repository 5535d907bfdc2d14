// Stand-in for Guava's Equivalence: decides whether two values count as the same; subclasses give isEquivalent.
package unnamed;

public abstract class Equivalence {

    protected abstract boolean isEquivalent(Object a, Object b);

    public final boolean equivalent(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return isEquivalent(a, b);
    }
}

// Stand-in for Guava's Equivalence.equals(): two values are the same when equals() says so.
package unnamed;

public final class Equivalences extends Equivalence {
    public static final Equivalences INSTANCE = new Equivalences();
    // the same singleton under the name other callers use
    public static final Equivalences IDENTITY = INSTANCE;

    private Equivalences() {
    }

    @Override
    protected boolean isEquivalent(Object a, Object b) {
        return a.equals(b);
    }
}

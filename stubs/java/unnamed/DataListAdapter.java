// Stand-in for Guava's FunctionalEquivalence (Equivalence.onResultOf): compares the values a function gives.
package unnamed;

public final class DataListAdapter extends Equivalence {
    private final java.util.function.Function function;
    private final Equivalence resultEquivalence;

    public DataListAdapter(java.util.function.Function function, Equivalence resultEquivalence) {
        this.function = function;
        this.resultEquivalence = resultEquivalence;
    }

    @Override
    protected boolean isEquivalent(Object a, Object b) {
        return resultEquivalence.equivalent(function.apply(a), function.apply(b));
    }
}

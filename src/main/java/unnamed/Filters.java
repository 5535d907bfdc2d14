package unnamed;

// Runs filter steps.
public final class Filters {
    private Filters() {
    }

    // Applies the steps in order.
    public static void applyAll(FilterOp[] ops) {
        for (FilterOp op : ops) {
            op.apply();
        }
    }
}

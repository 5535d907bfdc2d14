package unnamed;

// One step of applying a filter.
public interface FilterOp {
    void apply();
}

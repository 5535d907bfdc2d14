package unnamed;

// Gives an item its rank; higher ranks sort first.
public interface RankFunction {
    int rank(Object item);
}

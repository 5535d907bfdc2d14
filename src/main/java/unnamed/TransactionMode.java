package unnamed;

// SKELETON
public class TransactionMode {
}

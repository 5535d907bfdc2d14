package unnamed;

// SparseCounter: the code only creates this type (a supplier's fresh value); no caller uses a member.
public final class SparseCounter {
}

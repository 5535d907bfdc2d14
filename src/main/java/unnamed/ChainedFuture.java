package unnamed;

// ChainedFuture: the code only creates this type (a supplier's default value, through the int[]
// marker overload); no caller uses a member.
public final class ChainedFuture {
    public ChainedFuture(int[] marker) {
    }
}

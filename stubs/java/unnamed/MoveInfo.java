// Stand-in for the list widget's item-animator MoveInfo: a pending move of one item view, from and to its layout position.
package unnamed;

public final class MoveInfo {
    public final RecyclerViewHolder holder;
    public final int fromLeft;
    public final int fromTop;
    public final int toLeft;
    public final int toTop;

    public MoveInfo(RecyclerViewHolder holder, int fromLeft, int fromTop, int toLeft, int toTop) {
        this.holder = holder;
        this.fromLeft = fromLeft;
        this.fromTop = fromTop;
        this.toLeft = toLeft;
        this.toTop = toTop;
    }
}

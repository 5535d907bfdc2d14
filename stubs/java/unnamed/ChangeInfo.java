// Stand-in for RecyclerView's DefaultItemAnimator.ChangeInfo: an item change from an old holder to a new one, with the move it makes.
package unnamed;

public final class ChangeInfo {
    public RecyclerViewHolder oldHolder;
    public RecyclerViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ChangeInfo(RecyclerViewHolder oldHolder, RecyclerViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    @Override
    public String toString() {
        return "ChangeInfo{oldHolder=" + oldHolder + ", newHolder=" + newHolder + ", fromX=" + fromX + ", fromY=" + fromY
                + ", toX=" + toX + ", toY=" + toY + "}";
    }
}

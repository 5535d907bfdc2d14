// Stand-in for the media player's ShuffleOrder: the order in which a playlist's items play.
package unnamed;

public final class ShuffleOrder {
    public final int[] order;

    public ShuffleOrder(int length) {
        order = new int[length];
        for (int i = 0; i < length; i++) {
            order[i] = i;
        }
    }

    // the order for an empty list
    public ShuffleOrder cleared() {
        return new ShuffleOrder(0);
    }

    // the order with count more items at the end
    public ShuffleOrder withInserted(int count) {
        return new ShuffleOrder(order.length + count);
    }

    public int getLength() {
        return order.length;
    }
}

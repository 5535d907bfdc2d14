// Stand-in for the media player's range bound: one end of a value range, open or closed.
package unnamed;

public final class Boundary {
    public final int value;
    public final boolean inclusive;

    public Boundary(int value, boolean inclusive) {
        this.value = value;
        this.inclusive = inclusive;
    }

    // Whether v lies on the inner side of this bound, taken as a lower bound.
    public boolean admitsFromBelow(int v) {
        return inclusive ? v >= value : v > value;
    }
}

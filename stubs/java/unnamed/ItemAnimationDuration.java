// Stand-in for a list's item change-animation duration, applied to its item animator.
package unnamed;

public class ItemAnimationDuration {
    public ItemAnimationDuration(Object unused) {
    }

    // duration in milliseconds
    public long a() {
        return 250L;
    }
}

// Stand-in for RecyclerView's ItemAnimator: the durations of item animations.
package unnamed;

public abstract class ItemAnimator {
    private long addDuration = 120L;
    private long changeDuration = 250L;

    public long getAddDuration() {
        return addDuration;
    }

    public void setAddDuration(long duration) {
        addDuration = duration;
    }

    public long getChangeDuration() {
        return changeDuration;
    }

    public void setChangeDuration(long duration) {
        changeDuration = duration;
    }

    // Called when a holder for a newly inserted item is shown.
    public abstract void animateAdd(RecyclerViewHolder holder);

    // Called when a shown holder was bound again to its changed item.
    public abstract void animateChange(RecyclerViewHolder holder);
}

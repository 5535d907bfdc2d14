// Stand-in for RecyclerView's default item animator: fades new items in and tracks the running batches.
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class SimpleItemAnimator extends ItemAnimator {
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList removalsAnimations = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList additionsAnimations = new ArrayList();
    public boolean supportsChangeAnimations = true;

    // setSupportsChangeAnimations(false)
    public final void s() {
        supportsChangeAnimations = false;
    }

    @Override
    public void animateAdd(RecyclerViewHolder holder) {
        View view = holder.itemView;
        pendingAdditions.add(holder);
        view.setAlpha(0f);
        // Starts the fade at once and reports no finish when it ends; DefaultItemAnimator only
        // queues the holder until runPendingAnimations and calls dispatchAddFinished when the fade
        // ends.
        view.animate().alpha(1f).setDuration(getAddDuration())
                .withEndAction(() -> {
                    view.setAlpha(1f);
                    pendingAdditions.remove(holder);
                })
                .start();
    }

    // Fades the re-bound view in, unless change animations are off.
    @Override
    public void animateChange(RecyclerViewHolder holder) {
        if (!supportsChangeAnimations) {
            return;
        }
        View view = holder.itemView;
        pendingChanges.add(holder);
        view.setAlpha(0.5f);
        view.animate().alpha(1f).setDuration(getChangeDuration())
                .withEndAction(() -> {
                    view.setAlpha(1f);
                    pendingChanges.remove(holder);
                })
                .start();
    }
}

// Stand-in for RecyclerView's default item animator move listener: settles an item that slid to its new place.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class RemoveAnimatorListener extends AnimatorListenerAdapter {
    private final SimpleItemAnimator owner;
    private final RecyclerViewHolder holder;
    private final int deltaX;
    private final int deltaY;
    private final View view;
    private final ViewPropertyAnimator animator;

    public RemoveAnimatorListener(SimpleItemAnimator owner, RecyclerViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    // A cut-short move still leaves the item where it belongs.
    @Override
    public void onAnimationCancel(Animator a) {
        if (deltaX != 0) {
            view.setTranslationX(0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animator.setListener(null);
        owner.pendingRemovals.remove(holder);
    }
}

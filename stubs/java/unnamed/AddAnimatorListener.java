// Stand-in for RecyclerView's default item animator add listener: ends an item's fade-in.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class AddAnimatorListener extends AnimatorListenerAdapter {
    private final SimpleItemAnimator owner;
    private final RecyclerViewHolder holder;
    private final View view;
    private final ViewPropertyAnimator animation;

    public AddAnimatorListener(SimpleItemAnimator owner, RecyclerViewHolder holder, View view, ViewPropertyAnimator animation) {
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        view.setAlpha(1f);
    }

    /**
     * Unlike RecyclerView's default animator, this reports no add start or finish and only drops
     * the holder.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        owner.pendingAdditions.remove(holder);
    }
}

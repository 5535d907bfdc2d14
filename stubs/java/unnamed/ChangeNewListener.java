// Stand-in for RecyclerView's DefaultItemAnimator change listener of the new view: resets the view and drops its holder from the running changes.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeNewListener extends AnimatorListenerAdapter {
    private final SimpleItemAnimator owner;
    private final ChangeInfo changeInfo;
    private final ViewPropertyAnimator animator;
    private final View view;

    public ChangeNewListener(SimpleItemAnimator owner, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view) {
        this.owner = owner;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
    }

    // The new view is in place.
    @Override
    public void onAnimationEnd(Animator a) {
        animator.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        owner.pendingChanges.remove(changeInfo.newHolder);
    }
}

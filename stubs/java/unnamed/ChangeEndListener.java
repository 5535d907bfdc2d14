// Stand-in for RecyclerView's DefaultItemAnimator change listeners: at the end, resets the view and drops its holder from the running changes.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

abstract class ChangeEndListener extends AnimatorListenerAdapter {
    private final SimpleItemAnimator owner;
    private final ChangeInfo changeInfo;
    private final ViewPropertyAnimator animator;
    private final View view;
    // true: the new view's listener (drops newHolder); false: the old view's (drops oldHolder)
    private final boolean newView;

    ChangeEndListener(SimpleItemAnimator owner, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view, boolean newView) {
        this.owner = owner;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
        this.newView = newView;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animator.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        owner.pendingChanges.remove(newView ? changeInfo.newHolder : changeInfo.oldHolder);
    }
}

// Stand-in for RecyclerView's DefaultItemAnimator change listener of the old view: resets the view and drops its holder from the running changes.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeOldListener extends AnimatorListenerAdapter {
    private final SimpleItemAnimator owner;
    private final ChangeInfo changeInfo;
    private final ViewPropertyAnimator animator;
    private final View view;

    public ChangeOldListener(SimpleItemAnimator owner, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view) {
        this.owner = owner;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
    }

    // The old view has faded out and moved: it is reset for reuse.
    @Override
    public void onAnimationEnd(Animator a) {
        animator.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        owner.pendingChanges.remove(changeInfo.oldHolder);
    }
}

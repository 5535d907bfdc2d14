// Stand-in for androidx's fragment AnimatorEffect: runs an operation's animator on its fragment view and completes the operation at the end.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class AnimatorEffect extends Effect {
    public final AnimationEffectInfo info;
    private Animator animator;

    public AnimatorEffect(AnimationEffectInfo info) {
        this.info = info;
    }

    @Override
    public boolean isSeekingSupported() {
        return true;
    }

    @Override
    public void start(ViewGroup container) {
        if (started) {
            return;
        }
        started = true;
        ChannelHolder holder = info.getAnimation(container.getContext());
        Operation operation = info.operation;
        View view = operation.fragment.getView();
        if (holder == null || holder.animator == null || view == null) {
            operation.complete();
            return;
        }
        animator = holder.animator;
        container.startViewTransition(view);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                container.endViewTransition(view);
                // a fragment that ends gone (3) is hidden once its exit has played
                if (operation.finalState == 3) {
                    view.setVisibility(View.GONE);
                }
                operation.complete();
            }
        });
        animator.setTarget(view);
        animator.start();
    }

    @Override
    public void cancel(ViewGroup container) {
        // Always ends the animator, unlike androidx, which reverses it instead when the operation
        // is being seeked.
        if (animator != null) {
            animator.end();
        } else {
            info.operation.complete();
        }
    }
}

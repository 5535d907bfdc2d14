// Stand-in for androidx's fragment AnimationEffect: plays an operation's view animation on commit and completes the operation at the end.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class AnimationEffect extends Effect {
    public final AnimationEffectInfo info;

    public AnimationEffect(AnimationEffectInfo info) {
        this.info = info;
    }

    @Override
    public void commit(ViewGroup container) {
        Operation operation = info.operation;
        View view = operation.fragment.getView();
        ChannelHolder holder = info.getAnimation(container.getContext());
        // Nothing checks whether the fragment's visibility is unchanged, unlike androidx, which
        // then completes the effect at once without animating.
        if (holder == null || holder.animation == null || view == null) {
            operation.complete();
            return;
        }
        Animation animation = holder.animation;
        container.startViewTransition(view);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                container.post(() -> {
                    container.endViewTransition(view);
                    operation.complete();
                });
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }

    @Override
    public void cancel(ViewGroup container) {
        View view = info.operation.fragment.getView();
        if (view != null) {
            view.clearAnimation();
            container.endViewTransition(view);
        }
        info.operation.complete();
    }
}

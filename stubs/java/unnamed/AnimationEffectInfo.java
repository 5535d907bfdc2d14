// Stand-in for androidx SpecialEffectsController's AnimationInfo: the enter or exit animation (or animator) of one operation's fragment.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationEffectInfo {
    public final Operation operation;
    // The operation as the effects' end step reads it: told when an effect is done.
    public final Operation listener;
    public final boolean isPop;
    private boolean loaded;
    private ChannelHolder animation;

    public AnimationEffectInfo(Operation operation, boolean isPop) {
        this.operation = operation;
        this.listener = operation;
        this.isPop = isPop;
    }

    // A fragment that ends visible (state 2) enters, any other exits; loaded once. Null when the
    // fragment has no animation for this change.
    public ChannelHolder getAnimation(Context context) {
        if (loaded) {
            return animation;
        }
        loaded = true;
        FragmentAnimInfo info = operation.fragment.animationInfo;
        if (info == null) {
            return null;
        }
        boolean enter = operation.finalState == 2;
        int res = enter ? (isPop ? info.popEnterAnim : info.enterAnim) : (isPop ? info.popExitAnim : info.exitAnim);
        if (res == 0) {
            return null;
        }
        String type = context.getResources().getResourceTypeName(res);
        if ("anim".equals(type)) {
            try {
                Animation a = AnimationUtils.loadAnimation(context, res);
                if (a != null) {
                    animation = new ChannelHolder(a);
                    return animation;
                }
            } catch (Resources.NotFoundException e) {
                throw e;
            } catch (RuntimeException e) {
                // not a view animation: try it as an animator
            }
        }
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, res);
            animation = new ChannelHolder(animator);
        } catch (RuntimeException e) {
            if ("anim".equals(type)) {
                throw e;
            }
            animation = new ChannelHolder(AnimationUtils.loadAnimation(context, res));
        }
        return animation;
    }
}

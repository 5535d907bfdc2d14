// Stand-in for androidx's ViewPropertyAnimatorCompat update bridge: passes each animation frame to the listener its holder keeps.
package unnamed;

import android.animation.ValueAnimator;

public class UpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    private final CallbackHolder holder;
    private final int kind;

    public UpdateAdapter(CallbackHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((ValueAnimator.AnimatorUpdateListener) holder.target).onAnimationUpdate(animation);
    }
}

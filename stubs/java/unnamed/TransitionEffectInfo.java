// Stand-in for androidx SpecialEffectsController's TransitionInfo: whether one operation changes its fragment's visibility; without transitions it is completed at once.
package unnamed;

import android.view.View;

public class TransitionEffectInfo {
    public final Operation operation;
    public final boolean isPop;
    public final boolean providesSharedElementTransition;
    public boolean completed;

    public TransitionEffectInfo(Operation operation, boolean isPop, boolean providesSharedElementTransition) {
        this.operation = operation;
        this.isPop = isPop;
        this.providesSharedElementTransition = providesSharedElementTransition;
    }

    // True when the view already is in the final state, or neither state is visible (2).
    public boolean isVisibilityUnchanged() {
        View view = operation.fragment.getView();
        int current = view == null ? 1 : stateOf(view);
        int target = operation.finalState;
        return current == target || (current != 2 && target != 2);
    }

    // 2 visible, 3 gone, 4 invisible (a visible but fully transparent view counts as invisible).
    private static int stateOf(View view) {
        if (view.getVisibility() == View.GONE) {
            return 3;
        }
        if (view.getVisibility() == View.INVISIBLE || view.getAlpha() == 0f) {
            return 4;
        }
        return 2;
    }

    public void complete() {
        completed = true;
    }
}

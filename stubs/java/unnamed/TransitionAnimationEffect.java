// Stand-in for androidx fragment's AnimationEffect under the effect base the first-commit code names (FolderTransitionBase): its animation info (a).
package unnamed;

public class TransitionAnimationEffect extends FolderTransitionBase {
    public final AnimationEffectInfo a;

    public TransitionAnimationEffect(AnimationEffectInfo a) {
        this.a = a;
    }
}

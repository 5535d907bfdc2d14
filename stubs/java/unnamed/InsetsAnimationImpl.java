// Stand-in for androidx WindowInsetsAnimationCompat.Impl: the state of one insets animation.
package unnamed;

public abstract class InsetsAnimationImpl {
    public abstract int typeMask();

    public abstract float interpolatedFraction();

    public abstract void updateFraction(float fraction);
}

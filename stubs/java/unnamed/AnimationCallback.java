// Stand-in for androidx ViewPropertyAnimatorListener: told when a view animation starts, ends or is cancelled.
package unnamed;

public interface AnimationCallback {
    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();
}

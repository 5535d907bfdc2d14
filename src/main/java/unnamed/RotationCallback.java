package unnamed;

// The callback of a params animation (ParamsAnimation.callback): the view it drives, which is
// turned by the change in zoom when the animation ends.
final class RotationCallback {
    interface Target {
        void rotateBy(float delta);
    }

    final Target target;

    RotationCallback(Target target) {
        this.target = target;
    }
}

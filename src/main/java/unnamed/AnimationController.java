package unnamed;

// Stages target values on the editor's params model and runs them as one animation.
public final class AnimationController implements AnimationTrigger {
    private final ParamsModel model;
    public long duration = 300L;

    public AnimationController(ParamsModel model) {
        this.model = model;
    }

    public void animate(AnimationProperty property, float value) {
        property.stage(model, value);
    }

    @Override
    public void start() {
        model.animate(null, duration, PhotoEventHandler.DEFAULT_INTERPOLATOR);
    }

    public boolean isRunning() {
        return model.isAnimating();
    }

    // Stops a running animation; the model keeps its current parameters.
    public void cancel() {
        if (model.isAnimating()) {
            model.setParams(model.params);
        }
    }
}

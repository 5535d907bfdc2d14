package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// Animates the staged values of the params model; when it ends the rotation it covered is handed
// to the callback's target and onEnd runs.
public final class ParamsAnimation {
    public final ParamsModel model;
    public final Object callback;
    public final Runnable onEnd;
    public PipelineParams startParams;
    private boolean running;

    public ParamsAnimation(ParamsModel model, Object callback, Runnable onEnd) {
        this.model = model;
        this.callback = callback;
        this.onEnd = () -> {
            running = false;
            onEnd.run();
        };
    }

    public void start(long duration) {
        startParams = PipelineParams.copyOf(model.params);
        running = true;
        model.animate(new AnimationEndListener(this), duration, PhotoEventHandler.DEFAULT_INTERPOLATOR);
    }

    public boolean isRunning() {
        return running;
    }
}

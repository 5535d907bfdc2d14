package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// The editor values an AnimationController can move, each staged as a target on the params model.
public enum AnimationProperty {
    // Image rotation in radians; the tilt is kept.
    ROTATION {
        @Override
        void stage(ParamsModel model, float value) {
            float[] current = PipelineParamsHelper.transformOf(model.params);
            model.set(TransformProperties.TRANSFORM, new float[] {value, current[1]});
        }
    };

    abstract void stage(ParamsModel model, float value);
}

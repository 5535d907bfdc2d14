package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// One editor parameter: its current value in the pipeline parameters, and a requested value
// resolved against them.
public interface ParamDefinition {
    Object valueFor(PipelineParams params);

    Object resolve(PipelineParams params, Object requested);
}

package unnamed;

import android.graphics.RectF;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// One animatable value of the editor state: how it is read from and written to the parameters,
// and how it is interpolated.
public abstract class ParamProperty {
    public final String name;
    public final Object defaultValue;

    protected ParamProperty(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    // The value held in params, or null when the property is not part of the parameters.
    public abstract Object read(PipelineParams params);

    public abstract void write(PipelineParams params, Object value);

    public abstract Object interpolate(Object from, Object to, float fraction);

    // For rect-valued properties: copies the value in params into out.
    public void readInto(PipelineParams params, RectF out) {
        out.set((RectF) read(params));
    }

    @Override
    public String toString() {
        return name;
    }
}

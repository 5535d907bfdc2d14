package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// One editor parameter: writes its value into the editor's parameters (see EditorParams).
public interface ParamKey<T> {
    void set(PipelineParams params, T value);
}

package unnamed;

import android.app.Activity;

import com.google.android.apps.photosgo.editor.ExternalEditorActivity;

// The external editor screen's controller: the editor was opened by another app for a result;
// a finished edit sends the edited item back, and cancel closes the screen with no result.
public final class ExternalEditorController {
    public final ExternalEditorActivity activity;

    public ExternalEditorController(ExternalEditorActivity activity) {
        this.activity = activity;
    }

    public void cancel() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

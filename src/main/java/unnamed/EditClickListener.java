package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.View;

// The device maker's editor button: opens the photo being edited in that editor (package in the
// key's name, activity in its tag) with read and write access to it.
public final class EditClickListener implements View.OnClickListener {
    private final ExternalEditorButtonMixin mixin;
    private final EditorOptions options;
    private final UriKey editor;

    public EditClickListener(ExternalEditorButtonMixin mixin, EditorOptions options, UriKey editor) {
        this.mixin = mixin;
        this.options = options;
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        MediaItem2 item = options.mode == 1 ? (MediaItem2) options.value : MediaItem2.DEFAULT_INSTANCE;
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(MediaUri.fromMedia(item).uri, item.mimeType.isEmpty() ? "image/*" : item.mimeType);
        intent.setComponent(new ComponentName(editor.name, editor.tag));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w("EditClickListener", "Device editor could not be started: " + editor.name, e);
        }
    }
}

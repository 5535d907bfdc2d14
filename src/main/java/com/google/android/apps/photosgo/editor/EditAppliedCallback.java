package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears an edit applied to the renderer and re-renders the preview. It hands a success to the first consumer, a failure to the second.
public final class EditAppliedCallback extends ConsumerResultCallback {
    public EditAppliedCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

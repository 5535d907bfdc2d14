package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears the editing data and enables editing. It hands a success to the first consumer, a failure to the second.
public final class EditingDataCallback extends ConsumerResultCallback {
    public EditingDataCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

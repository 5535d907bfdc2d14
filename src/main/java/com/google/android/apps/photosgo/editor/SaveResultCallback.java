package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears the save and reports the saved media. It hands a success to the first consumer, a failure to the second.
public final class SaveResultCallback extends ConsumerResultCallback {
    public SaveResultCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

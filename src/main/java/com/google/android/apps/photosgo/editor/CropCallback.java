package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears the cropped photo and saves it. It hands a success to the first consumer, a failure to the second.
public final class CropCallback extends ConsumerResultCallback {
    public CropCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

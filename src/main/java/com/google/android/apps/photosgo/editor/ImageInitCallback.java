package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears the photo reach the renderer and renders the first preview. It hands a success to the first consumer, a failure to the second.
public final class ImageInitCallback extends ConsumerResultCallback {
    public ImageInitCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

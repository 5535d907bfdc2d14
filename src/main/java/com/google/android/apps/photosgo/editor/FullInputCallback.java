package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears the full-size photo reach the renderer and renders it full size. It hands a success to the first consumer, a failure to the second.
public final class FullInputCallback extends ConsumerResultCallback {
    public FullInputCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

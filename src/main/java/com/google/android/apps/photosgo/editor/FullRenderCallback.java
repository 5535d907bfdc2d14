package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears the full-size render and crops it. It hands a success to the first consumer, a failure to the second.
public final class FullRenderCallback extends ConsumerResultCallback {
    public FullRenderCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

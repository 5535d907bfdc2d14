package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears the thumbnail processor start and generates the preset thumbnails. It hands a success to the first consumer, a failure to the second.
public final class ThumbnailInitCallback extends ConsumerResultCallback {
    public ThumbnailInitCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

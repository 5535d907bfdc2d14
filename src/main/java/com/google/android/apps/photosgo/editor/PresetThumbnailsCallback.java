package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears the preset thumbnails and shows them. It hands a success to the first consumer, a failure to the second.
public final class PresetThumbnailsCallback extends ConsumerResultCallback {
    public PresetThumbnailsCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

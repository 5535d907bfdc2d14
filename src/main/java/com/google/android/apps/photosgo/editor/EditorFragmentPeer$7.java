package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks: hands a success to the first consumer, a failure to the second.
public final class EditorFragmentPeer$7 extends ConsumerResultCallback {
    public EditorFragmentPeer$7(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

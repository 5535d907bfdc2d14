package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;
import unnamed.ResultCallback2;

// One of the editor peer's future callbacks: hands a success to the first consumer, a failure to the second.
public final class EditorFragmentPeer$12 implements ResultCallback2 {
    private final Consumer onSuccess;
    private final Consumer onFailure;

    public EditorFragmentPeer$12(Consumer onSuccess, Consumer onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onResult(Object param, Object result) {
        onSuccess.accept(result);
    }

    @Override
    public void onError(Object param, Throwable error) {
        onFailure.accept(error);
    }
}

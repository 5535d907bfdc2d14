package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;
import unnamed.ResultCallback2;

// The editor peer's future callbacks: hands a success to the first consumer, a failure to the second.
// Each callback keeps its own class (SaveResultCallback, ImageInitCallback, CropCallback ...), as the callback registry tells them apart by class.
public abstract class ConsumerResultCallback implements ResultCallback2 {
    private final Consumer onSuccess;
    private final Consumer onFailure;

    protected ConsumerResultCallback(Consumer onSuccess, Consumer onFailure) {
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

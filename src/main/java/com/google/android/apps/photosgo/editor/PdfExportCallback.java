package com.google.android.apps.photosgo.editor;

import java.util.function.Consumer;

// One of the editor peer's future callbacks; it hears the PDF export and shares it. It hands a success to the first consumer, a failure to the second.
public final class PdfExportCallback extends ConsumerResultCallback {
    public PdfExportCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}

// Stand-in for the vision library's JNI classifier binding: its calls go to the app's native library.
package com.google.android.libraries.vision.visionkit.recognition.classifier;

import android.graphics.Bitmap;

import java.io.IOException;

public final class NativeClassifier {
    private NativeClassifier() {
    }

    // The serialized classification result of the bitmap.
    public static native byte[] classify(long pointer, Bitmap bitmap) throws IOException;

    public static native String getClassName(long pointer, int headIndex, int classIndex);

    public static native void close(long pointer);
}

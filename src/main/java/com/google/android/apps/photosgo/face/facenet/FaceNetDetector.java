package com.google.android.apps.photosgo.face.facenet;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.google.android.libraries.vision.facenet.FaceNetBitmap;

// The native face detector: made from a detection model and its anchors in the app's assets.
public final class FaceNetDetector extends FaceNetBitmap {

    public FaceNetDetector(long nativeHandle) {
        super(nativeHandle);
    }

    // Creates the native detector; 0 when it could not be made.
    public static native long nativeCreate(AssetManager assets, String modelPath, String anchorsPath);

    // The faces found in the bitmap, as the detector's serialized result.
    public byte[] detect(Bitmap bitmap) {
        checkNotClosed();
        return nativeDetectFaces(handle, bitmap);
    }
}

/*
 * Loads the native library with the class and wraps a native handle; close frees assets before the
 * base closes the handle.
 */
package com.google.android.apps.photosgo.face.facenet;

import android.content.res.AssetManager;

import com.google.android.libraries.vision.facenet.FaceNetBitmap;

public final class FaceNetGo extends FaceNetBitmap {

  static {
    System.loadLibrary("native");
  }

  public FaceNetGo(long nativeHandle) {
    super(nativeHandle);
  }

  // Creates the native instance from the given assets and returns its handle.
  public static native long nativeCreateFromOptions(
      AssetManager resourceManager,
      String textConfig,
      String faceDetectorPath,
      String recognizerPath);

  @Override
  public final void close() {
    // Once closed, assets are not freed again.
    if (!closed) {
      nativeFreeAssets();
    }
    super.close();
  }

  private static native void nativeFreeAssets();
}

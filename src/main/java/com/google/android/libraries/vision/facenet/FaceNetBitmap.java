package com.google.android.libraries.vision.facenet;

import android.graphics.Bitmap;

/**
 * Native calls take the pointer explicitly rather than reading handle, and results come back as
 * serialized bytes.
 */
public abstract class FaceNetBitmap extends FaceNetBase {
  public FaceNetBitmap(long pointer) {
    super(pointer);
  }

  /**
   * Detects faces in a bitmap.
   *
   * @param bitmap The input image.
   * @return The detection result as serialized bytes.
   */
  public native byte[] nativeDetectFaces(long pointer, Bitmap bitmap);

  /**
   * Recognizes a detected face in a bitmap.
   *
   * @param bitmap The input image.
   * @param faceDetection The serialized face detection.
   * @return The recognition result as serialized bytes.
   */
  public native byte[] nativeRecognizeFace(long pointer, Bitmap bitmap, byte[] faceDetection);
}

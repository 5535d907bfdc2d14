/*
 * Owns one native object, either a classifier reference (kind 0) or a face embedder (any other
 * kind), and releases it in close. The public closed flag is set on the first close, so later
 * closes do nothing and ImageLabelerImpl can refuse work on a closed handle. For the classifier,
 * close also sets the shared pointer to 0, and code that reads the pointer checks for that value.
 */
package unnamed;

import com.google.android.apps.photosgo.face.facenet.FaceNetEmbedder;
import com.google.android.libraries.vision.visionkit.recognition.classifier.NativeClassifier;

import java.io.Closeable;

/**
 * Closeable wrapper around either a native classifier (kind 0) or a face embedder (any other kind).
 */
public final class NativeClassifierHandle implements Closeable {
  public final Object nativeHandle;
  private final int kind;
  public boolean closed;

  public NativeClassifierHandle(NativeLibraryLoader loader, NativeClassifierRef classifier, int kind) {
    this.kind = kind;
    this.closed = false;
    // The native library is loaded before the handle is stored, so later classifier calls can
    // reach their native code.
    loader.ensureLoaded();
    this.nativeHandle = classifier;
  }

  public NativeClassifierHandle(FaceNetEmbedder faceNetEmbedder, int kind) {
    this.kind = kind;
    this.closed = false;
    this.nativeHandle = faceNetEmbedder;
  }

  @Override
  public final void close() {
    int id = this.kind;
    boolean closed = this.closed;
    if (id != 0) {
      // Setting the flag before releasing makes a second close return early.
      if (closed) {
        return;
      }
      this.closed = true;
      ((FaceNetEmbedder) this.nativeHandle).close();
    } else {
      if (closed) {
        return;
      }
      this.closed = true;
      NativeClassifierRef classifierRef = (NativeClassifierRef) this.nativeHandle;
      long pointer = classifierRef.pointer;
      // A pointer already at 0 means nothing is left to release; setting it to 0 afterwards lets
      // users of the reference notice the release.
      if (pointer != 0) {
        NativeClassifier.close(pointer);
        classifierRef.pointer = 0L;
      }
    }
  }
}
